/*
 * Maps each preferences snapshot to the stored external user id, emitting an empty string
 * downstream when that key was never written.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class ExternalUserIdCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.externalUserIdKey] ?: "")
    }
}
