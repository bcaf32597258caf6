/*
 * Maps each preferences snapshot to its stored user id and forwards it downstream, sending an
 * empty string when the key is missing.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class UserIdCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.userIdKey] ?: "")
    }
}
