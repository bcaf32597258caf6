/*
 * Catch-style handler for a Preferences flow: given the collector and the thrown error, it can
 * emit a fresh empty Preferences so downstream sees an empty set instead of the error.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import kotlinx.coroutines.flow.FlowCollector

class EmptyPreferencesOnError : suspend ( FlowCollector<Preferences>, Throwable ) -> Unit
{
    override suspend fun invoke( collector: FlowCollector<Preferences>, t: Throwable ) :Unit
    {
        if( collector is Exception )
        {
            val emptyPreferences = PreferencesFactory.createEmpty()
            collector.emit( emptyPreferences )
        }
    }
}
