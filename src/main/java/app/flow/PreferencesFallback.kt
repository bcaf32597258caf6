/*
 * Acts as a flow error handler: for any Exception it emits a single empty Preferences so
 * collectors keep going; other throwables emit nothing.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PreferencesFallback(
    collector: FlowCollector<Preferences>,
    throwable: Throwable,
) {
    // A failed read falls back to empty preferences.
    if (throwable is Exception) {
        collector.emit(emptyPreferences())
    }
}
