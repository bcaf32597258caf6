/*
 * Returns an edit block that stores the given string under externalUserIdKey, overwriting any
 * previous value.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

internal fun SetExternalUserIdPreference(value: String): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.externalUserIdKey] = value }
}
