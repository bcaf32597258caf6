/*
 * Sends the refresh-token grant and returns the raw Retrofit response, choosing the endpoint by
 * authentication mode. Every input comes from AuthTokenStore, and the mode is the first value of
 * its preference flow, read through AuthModeFlow with EmptyPreferencesOnError as the catch handler.
 * Both branches build the API from the stored environment and base URL.
 */
package auth

import api.ApiFactory
import api.AuthMode
import app.flow.AuthTokenStore
import app.flow.EmptyPreferencesOnError
import app.flow.AuthModeFlow
import app.flow.ClientSecretFlow
import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import retrofit2.Response

class RefreshTokenCall {

    suspend fun execute(): Response<AccessTokenResponse> {
        val refreshToken = AuthTokenStore.getRefreshToken()
        val environment = AuthTokenStore.getEnvironment()
        val baseUrl = AuthTokenStore.getBaseUrl()
        val flow = AuthTokenStore.dataStoreAccess.data.catch(EmptyPreferencesOnError())
        val authenticationMode = AuthModeFlow(flow).first()

        return if (authenticationMode != AuthMode.API_KEY) {
            val clientId = AuthTokenStore.getClientId()
            // Modes other than API_KEY send the client credentials with the refresh token: the
            // client secret is read from the preference flow through ClientSecretFlow.
            val clientSecret =
                ClientSecretFlow(AuthTokenStore.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first()
            val api = ApiFactory.createApi(environment, baseUrl)
            api.requestAccessToken(
                grantType = "refresh_token",
                clientId = clientId,
                clientSecret = clientSecret,
                refreshToken = refreshToken
            )
        } else {
            val apiKey = AuthTokenStore.getApiKey()
            val api = ApiFactory.createApi(environment, baseUrl)
            api.refreshAccessToken(
                grantType = "refresh_token",
                apiKey = apiKey,
                refreshToken = refreshToken
            )
        }
    }
}
