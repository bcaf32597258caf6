/*
 * Maps each preferences snapshot to the stored access-token expiry, emitting 0 downstream when the
 * key is absent.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class ExpiresInCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.accessTokenExpiresKey] ?: 0)
    }
}
