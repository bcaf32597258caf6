/*
 * Error handler for a Preferences flow: given the collector and the thrown error, it may emit a
 * new empty Preferences so collectors receive an empty set rather than the failure.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class PreferencesFallbackOnError : suspend ( FlowCollector<Preferences>, Throwable ) -> Unit
{
    override suspend fun invoke( collector: FlowCollector<Preferences>, t: Throwable )
    {
        if( t is Exception )
        {
            val emptyPreferences = emptyPreferences()
            collector.emit( emptyPreferences )
        }
    }
}
