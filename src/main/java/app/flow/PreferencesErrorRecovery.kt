/*
 * Handles a failed Preferences flow by emitting one empty Preferences for any Exception; a
 * throwable that is not an Exception produces no emission.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PreferencesErrorRecovery(
    collector: FlowCollector<Preferences>,
    throwable: Throwable,
) {
    // A failed read falls back to empty preferences.
    if (throwable is Exception) {
        collector.emit(emptyPreferences())
    }
}
