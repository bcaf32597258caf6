/*
 * Catch-style handler for a Preferences flow: given the collector and the thrown error, it can
 * emit a fresh empty Preferences so downstream sees an empty set instead of the error. An
 * Exception gets the empty set; other throwables emit nothing.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class EmptyPreferencesOnError : suspend ( FlowCollector<Preferences>, Throwable ) -> Unit
{
    override suspend fun invoke( collector: FlowCollector<Preferences>, t: Throwable ) :Unit
    {
        if( t is Exception )
        {
            val emptyPreferences = emptyPreferences()
            collector.emit( emptyPreferences )
        }
    }
}
