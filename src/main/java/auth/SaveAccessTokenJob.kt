/*
 * Suspending job that passes an access-token response to AuthTokenStore.saveTokens.
 */
package auth

import app.flow.AuthTokenStore

import com.ixnevex.sdk.data.network.responses.AccessTokenResponse

class SaveAccessTokenJob(private val response: AccessTokenResponse) {
    suspend fun run() {
        AuthTokenStore.instance.saveTokens(response)
    }
}
