/*
 * Maps each preferences snapshot to its stored client secret, emitting an empty string downstream
 * when no secret has been saved.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class ClientSecretCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.clientSecretKey] ?: "")
    }
}
