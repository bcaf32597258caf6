/*
 * The time of the last successful upload, in epoch milliseconds, of each preferences snapshot
 * (through LastUploadTimeCollector); 0 before the first upload.
 */
package flow

import androidx.datastore.preferences.core.Preferences
import app.flow.LastUploadTimeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastUploadTimeFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = upstream.collect(LastUploadTimeCollector(collector))
}
