/*
 * Stores the token fields of an AccessTokenResponse in a Preferences DataStore and reads them back
 * one field at a time. Each reader takes the first snapshot of dataStoreAccess.data, turns a read
 * exception into empty preferences, and uses "" or 0 for absent keys, so callers get blanks
 * instead of errors. isClientAuthenticated and isTokenExpired are built from the token getters.
 * The other getters read back the settings initialize stores: the API key, the client id, the
 * environment and the base URL.
 */
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.sleep.health.PreferenceKeys
import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger

object AuthTokenStore {

    val Context.dataStore by preferencesDataStore(name = "AUTH_SAAS_PREFERENCES_DATA_STORE")

    /**
     * Must be assigned before any method here runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var dataStoreAccess: DataStore<Preferences>

    val instance get() = this

    /**
     * The attached store; reading it before initialize attaches one throws
     * UninitializedPropertyAccessException.
     */
    val dataStore get() = dataStoreAccess

    /** Whether initialize has attached the store yet. */
    val isAttached get() = ::dataStoreAccess.isInitialized

    suspend fun isClientAuthenticated(): Boolean {
        val accessToken = getAccessToken()
        val refreshToken = getRefreshToken()
        Logger.logDebug("isClientAuthenticated: hasAccessToken - ${accessToken.isNotBlank()}, hasRefreshToken: ${refreshToken.isNotBlank()}")
        // Only whether both tokens are present is checked; the stored expiry is not consulted.
        return accessToken.isNotBlank() && refreshToken.isNotBlank()
    }

    /**
     * Stores access token data in DataStore preferences.
     *
     * @param response The token response to store.
     */
    suspend fun saveTokens(response: AccessTokenResponse) {
        // All fields are written in one edit transaction.
        dataStoreAccess.edit { prefs -> SaveAuthDetailsAction(prefs, response).invoke() }
    }

    /**
     * Retrieves the access token from DataStore preferences.
     *
     * @return The access token, or an empty string if not found.
     */
    suspend fun getAccessToken(): String {
        // Only Exception is caught; other Throwables still propagate. first() returns the current
        // snapshot and ends collection.
        return dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.accessTokenKey] ?: "" }
            .first()
    }

    /**
     * Checks whether a stored token is missing or the stored expiry is not positive.
     * @return true if either token is blank or the stored expiry is zero or less
     */
    suspend fun isTokenExpired(): Boolean {
        val accessToken = getAccessToken()
        val refreshToken = getRefreshToken()
        val expiresIn = dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.accessTokenExpiresKey] ?: 0 }
            .first()
        // With both tokens set and expiresIn 3600 this is false, and it stays false however long
        // ago the value was saved, because the saved number is never compared with a clock.
        val result = accessToken.isBlank() || refreshToken.isBlank() || expiresIn <= 0
        Logger.logDebug("isTokenExpired: hasAccessToken - ${accessToken.isNotBlank()}, hasRefreshToken: ${refreshToken.isNotBlank()}, expiresIn: $expiresIn")
        return result
    }

    /** The stored API key, or "" when none is stored. */
    suspend fun getApiKey(): String {
        // A read failure falls back to empty preferences
        val data = dataStoreAccess.data.catch { if (it is Exception) emit(emptyPreferences()) }
        return data.map { it[PreferenceKeys.apiKeyKey] ?: "" }.first()
    }

    /** The stored client id. */
    suspend fun getClientId(): String {
        return dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.clientIdKey] ?: "" }
            .first()
    }

    suspend fun getRefreshToken(): String {
        return dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.refreshTokenKey] ?: "" }
            .first()
    }

    /** The stored base URL. */
    suspend fun getBaseUrl(): String {
        return dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.saasBaseUrlKey] ?: "" }
            .first()
    }

    /**
     * Returns the stored environment subdomain, or "" when absent or unreadable.
     */
    suspend fun getEnvironment(): String {
        return dataStoreAccess.data
            .catch { if (it is Exception) emit(emptyPreferences()) }
            .map { it[PreferenceKeys.saasEnvironmentKey] ?: "" }
            .first()
    }
}
