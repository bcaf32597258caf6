/*
 * Stores the auth mode under the auth-type key as the enum constant's name string, not as its
 * ordinal.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import api.AuthMode
import app.sleep.health.PreferenceKeys

class SaveAuthModeAction(private val preferences: MutablePreferences, private val mode: AuthMode) {
    fun invoke() {
        preferences[PreferenceKeys.authTypeKey] = mode.name
    }
}
