/*
 * Adapts a Long collector to receive Preferences, forwarding lastByodSyncedMillisKey, or 0 when
 * unset, so an empty store yields 0.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class LastUploadTimeCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.lastByodSyncedMillisKey] ?: 0L)
    }
}
