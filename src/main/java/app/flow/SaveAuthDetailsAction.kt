/*
 * Copies the refresh token, access token, expiry, user id and client id from an access-token
 * response into mutable preferences, overwriting any earlier values.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import app.sleep.health.PreferenceKeys
import logging.Logger

class SaveAuthDetailsAction(
    private val preferences: MutablePreferences,
    private val response: AccessTokenResponse
) {
    fun invoke() {
        // Only the user id goes to the debug log, and the token values are not logged.
        Logger.logDebug("saveAuthDetailsToCache: userId: ${response.userId}")

        preferences[PreferenceKeys.refreshTokenKey] = response.refreshToken
        preferences[PreferenceKeys.accessTokenKey] = response.accessToken
        // ExpiresInCollector later reads this expiry back, and UserIdCollector reads the user id written
        // next.
        preferences[PreferenceKeys.accessTokenExpiresKey] = response.expiresIn
        preferences[PreferenceKeys.userIdKey] = response.userId
        preferences[PreferenceKeys.clientIdKey] = response.clientId
    }
}
