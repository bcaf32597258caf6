/*
 * Wraps a String collector so that every Preferences snapshot reaching emit is reduced to its
 * apiKeyKey entry and passed straight on, one value per snapshot.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored API key, or an empty string when none is set.
 */
internal class ApiKeyCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.apiKeyKey].orEmpty())
    }
}
