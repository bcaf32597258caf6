/*
 * Recovers from a failed preferences read by emitting one empty snapshot, so downstream key
 * readers fall back to their defaults.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class FallbackPreferencesOnErrorV2 {
    // Emits empty preferences when reading the store failed with an Exception.
    suspend fun invoke(flowCollector: FlowCollector<Preferences>, exception: Throwable) {
        // A Throwable that is not an Exception, such as an Error, is ignored here and nothing is
        // emitted.
        if (exception is Exception) {
            val preferencesObject = emptyPreferences()
            flowCollector.emit(preferencesObject)
        }
    }
}
