/*
 * Used when a Preferences flow fails: an Exception is replaced by a single empty Preferences
 * emission, and other throwables lead to no emission.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PreferencesErrorHandler(
    collector: FlowCollector<Preferences>,
    throwable: Throwable,
) {
    // A failed read falls back to empty preferences.
    if (throwable is Exception) {
        collector.emit(emptyPreferences())
    }
}
