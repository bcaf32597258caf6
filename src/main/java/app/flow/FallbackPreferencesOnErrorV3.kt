/*
 * Recovers from a failed preferences read by emitting one empty snapshot, so readers mapping keys
 * get their empty defaults.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class FallbackPreferencesOnErrorV3 {
    // Emits empty preferences when reading the store failed with an Exception.
    suspend fun invoke(flowCollector: FlowCollector<Preferences>, exception: Throwable) {
        // Errors and other non-Exception throwables skip the emission, so the collector receives
        // no value from this call.
        if (exception is Exception) {
            val preferencesObject = emptyPreferences()
            flowCollector.emit(preferencesObject)
        }
    }
}
