/*
 * Returns an edit block that stores the environment type's environmentDomainUrl string, rather
 * than the type value itself, under saasEnvironmentKey.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType

internal fun SetEnvironmentDomainPreference(environmentType: SleepScoreEnvironmentType): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.saasEnvironmentKey] = environmentType.environmentDomainUrl }
}
