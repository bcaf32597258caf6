/*
 * Recovers from a failed preferences read by emitting one empty snapshot, so readers that map keys
 * see every key as absent.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class FallbackPreferencesOnError {
    // Emits empty preferences when reading the store failed with an Exception.
    suspend fun invoke(flowCollector: FlowCollector<Preferences>, exception: Throwable) {
        // Throwables that are not Exceptions, such as Errors, get no emission from this method.
        if (exception is Exception) {
            val preferencesObject = emptyPreferences()
            flowCollector.emit(preferencesObject)
        }
    }
}
