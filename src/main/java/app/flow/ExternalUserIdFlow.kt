/*
 * The stored external user id of each preferences snapshot (through ExternalUserIdCollector), which
 * re-authentication in API key mode sends as external_user_id.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExternalUserIdFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ExternalUserIdCollector(collector))
}
