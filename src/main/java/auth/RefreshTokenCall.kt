/*
 * Sends the refresh-token grant and returns the raw Retrofit response, choosing the endpoint by
 * authentication mode. Every input comes from AuthTokenStore, and the mode is the first value of
 * its preference flow, read through ProxyFlowW with EmptyPreferencesOnError as the catch handler.
 * Both branches build the API with the tokenExpiry value passed as tenantId.
 */
package auth

import api.ApiFactory
import api.AuthMode
import app.flow.AuthTokenStore
import app.flow.EmptyPreferencesOnError
import app.flow.FallbackPreferencesOnErrorV3
import app.flow.ProxyFlowE
import app.flow.ProxyFlowW
import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import retrofit2.Response

class RefreshTokenCall {

    suspend fun execute(): Response<AccessTokenResponse> {
        val refreshToken = AuthTokenStore.getRefreshToken()
        val tokenExpiry = AuthTokenStore.getTokenExpiry()
        val scope = AuthTokenStore.getScope()
        val flow = AuthTokenStore.dataStoreAccess.data.catch(EmptyPreferencesOnError())
        val authenticationMode = ProxyFlowW(flow).first()

        return if (authenticationMode != AuthMode.API_KEY) {
            val idToken = AuthTokenStore.getIdToken()
            // Modes other than API_KEY send two refresh tokens: this one, read from the preference
            // flow through ProxyFlowE, and the getRefreshToken value as refreshTokenApp.
            val storedRefreshToken =
                ProxyFlowE(AuthTokenStore.dataStoreAccess.data.catch(FallbackPreferencesOnErrorV3())).first()
            val api = ApiFactory.createApi(tenantId = tokenExpiry, scope = scope)
            api.requestAccessToken(
                grantType = "refresh_token",
                idToken = idToken,
                refreshToken = storedRefreshToken,
                refreshTokenApp = refreshToken
            )
        } else {
            val tokenType = AuthTokenStore.getTokenType()
            val api = ApiFactory.createApi(tenantId = tokenExpiry, scope = scope)
            api.refreshAccessToken(
                grantType = "refresh_token",
                sdkTokenType = tokenType,
                refreshToken = refreshToken
            )
        }
    }
}
