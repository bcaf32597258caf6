/*
 * Returns an edit block that stores the given string under clientSecretKey, overwriting any
 * previous value.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.sleep.health.PreferenceKeys

internal fun SetClientSecretPreference(value: String): suspend (MutablePreferences) -> Unit {
    return { it[PreferenceKeys.clientSecretKey] = value }
}
