/*
 * The stored auth mode of each preferences snapshot, parsed back from the name SaveAuthModeAction
 * writes. A store without one (after logout) counts as API_KEY.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import api.AuthMode
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthModeFlow(private val upstream: Flow<Preferences>) : Flow<AuthMode> {
    override suspend fun collect(collector: FlowCollector<AuthMode>) = upstream.collect { prefs ->
        collector.emit(AuthMode.valueOf(prefs[PreferenceKeys.authTypeKey] ?: AuthMode.API_KEY.name))
    }
}
