/*
 * The partner authorization token stored under authTokenKey by the client-credentials initialize,
 * which re-authentication with client credentials sends again as token; "" when none is stored.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthTokenFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect { prefs ->
        collector.emit(prefs[PreferenceKeys.authTokenKey] ?: "")
    }
}
