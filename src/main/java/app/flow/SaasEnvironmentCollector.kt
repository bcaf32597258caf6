/*
 * Turns a Preferences flow into a String flow by forwarding each snapshot's value under
 * PreferenceKeys.saasEnvironmentKey downstream, or an empty string when that key is unset.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sleep.health.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class SaasEnvironmentCollector( private val downstream : FlowCollector<String> ) : FlowCollector<Preferences>
{
    override suspend fun emit( value: Preferences )
    {
        val str = value[ PreferenceKeys.saasEnvironmentKey ] ?: ""
        this.downstream.emit( str )
    }
}
