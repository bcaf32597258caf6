/*
 * Puts the bearer access token on a request to the token API. A null token means the one stored
 * in AuthTokenStore; after a refresh the new token is passed in.
 */
package auth

import kotlinx.coroutines.runBlocking
import okhttp3.Request

object AuthHeaders {
    fun addAuthHeader(request: Request, accessToken: String?): Request {
        val token = accessToken ?: runBlocking { StoredTokenLoader.load() }
        return request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
