/*
 * Recovers a failed Preferences read: an Exception leads to one empty Preferences being emitted
 * downstream, while any other throwable emits nothing.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PreferencesRecoveryHandler(
    collector: FlowCollector<Preferences>,
    throwable: Throwable,
) {
    // A failed read falls back to empty preferences.
    if (throwable is Exception) {
        collector.emit(emptyPreferences())
    }
}
