/*
 * Returns an edit block that writes the given string to saasBaseUrlKey, replacing any earlier
 * value.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

internal fun SetBaseUrlPreference(value: String): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.saasBaseUrlKey] = value }
}
