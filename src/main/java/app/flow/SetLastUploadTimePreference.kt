/*
 * Returns an edit block storing the given Long under lastByodSyncedMillisKey, the key
 * LastUploadTimeCollector reads back.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

internal fun SetLastUploadTimePreference(value: Long): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.lastByodSyncedMillisKey] = value }
}
