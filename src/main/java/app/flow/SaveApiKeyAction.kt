/*
 * Writes the given string under the API key preference, replacing any earlier value; an empty
 * string is stored as is.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

class SaveApiKeyAction(private val preferences: MutablePreferences, private val value: String) {
    fun invoke() {
        preferences[PreferenceKeys.apiKeyKey] = value
    }
}
