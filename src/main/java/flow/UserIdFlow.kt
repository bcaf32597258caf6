/*
 * The user id of the last token reply, of each preferences snapshot (through UserIdCollector); the
 * upload sends it as the payload's UserId.
 */
package flow

import androidx.datastore.preferences.core.Preferences
import app.flow.UserIdCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(UserIdCollector(collector))
}
