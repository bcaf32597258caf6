/*
 * Sets the stored access-token expiry to zero, the same value ExpiresInCollector reports when the key
 * is absent.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

class ResetExpiresInAction(private val preferences: MutablePreferences) {
    fun invoke() {
        preferences[PreferenceKeys.accessTokenExpiresKey] = 0
    }
}
