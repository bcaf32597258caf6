/*
 * Empties the caller's mutable preferences, removing every stored key at once.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences

class PreferencesClearer(private val preferences: MutablePreferences) {
    fun clear() {
        preferences.clear()
    }
}
