/*
 * Adapts a String collector to receive Preferences, forwarding the accessTokenKey value, or an
 * empty string when the key is absent.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.accessTokenKey].orEmpty())
    }
}
