/*
 * The stored partner client secret of each preferences snapshot (through StringKeyFlow), which
 * refresh and re-authentication with client credentials send as client_secret.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartnerUserIdFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(StringKeyFlow(collector))
}
