/*
 * Returns an edit block that stores the given string under clientIdKey, overwriting any previous
 * value.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

internal fun SetClientIdPreference(value: String): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.clientIdKey] = value }
}
