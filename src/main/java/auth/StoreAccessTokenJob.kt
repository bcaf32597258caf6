/*
 * Suspending job that passes an access-token response to AuthTokenStore.saveTokens, the same call
 * SaveAccessTokenJob makes.
 */
package auth

import app.flow.AuthTokenStore

import com.ixnevex.sdk.data.network.responses.AccessTokenResponse

class StoreAccessTokenJob(private val response: AccessTokenResponse) {
    suspend fun run() {
        AuthTokenStore.instance.saveTokens(response)
    }
}
