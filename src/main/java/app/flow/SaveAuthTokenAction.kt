/*
 * Writes the given string under the auth-token preference key, overwriting whatever value was
 * stored there before.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

class SaveAuthTokenAction(private val preferences: MutablePreferences, private val value: String) {
    fun invoke() {
        preferences[PreferenceKeys.authTokenKey] = value
    }
}
