/*
 * Suspend wrapper that exposes AuthTokenStore's access token as a single object call.
 */
package auth

import app.flow.AuthTokenStore

object StoredTokenLoader {

    /**
     * Returns the stored access token.
     */
    suspend fun load(): String? {
        return AuthTokenStore.getAccessToken()
    }
}
