/*
 * The keys of the SDK's preferences DataStore: the settings initialize stores, the tokens the
 * token replies give, and the time of the last successful upload.
 */
package app.sleep.health

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    val accessTokenKey = stringPreferencesKey("access_token")
    val refreshTokenKey = stringPreferencesKey("refresh_token")
    val userIdKey = stringPreferencesKey("user_id")
    val clientIdKey = stringPreferencesKey("client_id")
    val clientSecretKey = stringPreferencesKey("client_secret")
    val externalUserIdKey = stringPreferencesKey("external_user_id")
    val saasEnvironmentKey = stringPreferencesKey("saas_environment")
    val saasBaseUrlKey = stringPreferencesKey("saas_base_url")
    val apiKeyKey = stringPreferencesKey("api_key")
    val authTokenKey = stringPreferencesKey("auth_token")
    val authTypeKey = stringPreferencesKey("auth_type")
    val accessTokenExpiresKey = intPreferencesKey("access_token_expires")
    val lastByodSyncedMillisKey = longPreferencesKey("last_byod_synced_millis")
}
