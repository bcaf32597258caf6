/*
 * The stored partner client secret of each preferences snapshot (through ClientSecretCollector), which
 * refresh and re-authentication with client credentials send as client_secret.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientSecretFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ClientSecretCollector(collector))
}
