/*
 * Requests a partner token from the auth API and picks one of two grant types by the stored auth
 * mode. run reads the mode and each credential from the AuthTokenStore preferences. Each value
 * comes from its own first() on the data flow, with its own catch fallback. The values then go to
 * one of two private helpers, which build a new ServiceApi through ApiFactory.createApi and
 * execute the request.
 */
package auth

import api.ApiFactory
import api.AuthMode

import app.flow.AuthTokenFlow
import app.flow.AuthModeFlow
import app.flow.AuthTokenStore
import app.flow.EmptyPreferencesOnError
import app.flow.ExternalUserIdFlow
import app.flow.ClientSecretFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class RequestPartnerTokenJob() {
    // API key mode requests client credentials; every other mode uses the partner authorization token
    suspend fun run() = if (AuthModeFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first() == AuthMode.API_KEY) {
        // partnerClientId comes from getApiKey and clientId from getClientId. The createApi
        // environment comes from getEnvironment and the base URL from getBaseUrl. Kotlin evaluates
        // named arguments in the order written, so each preference read finishes before the next
        // one starts.
        apiKeyPostResponse(
            partnerClientId = AuthTokenStore.instance.getApiKey(),
            partnerClientSecret = ExternalUserIdFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            accessToken = AuthTokenFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            clientId = AuthTokenStore.instance.getClientId(),
            partnerUserId = ClientSecretFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            authApiBaseUrl = AuthTokenStore.instance.getEnvironment(),
            baseUrl = AuthTokenStore.instance.getBaseUrl()
        )
    } else {
        // This branch reads the same values as the API key branch, but the partner user ID is
        // passed as userId.
        partnerPostResponse(
            partnerClientId = AuthTokenStore.instance.getApiKey(),
            partnerClientSecret = ExternalUserIdFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            accessToken = AuthTokenFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            clientId = AuthTokenStore.instance.getClientId(),
            userId = ClientSecretFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            authApiBaseUrl = AuthTokenStore.instance.getEnvironment(),
            baseUrl = AuthTokenStore.instance.getBaseUrl()
        )
    }

    /**
     * Sends the grant type partner_client_credentials with the partner client ID and secret; the
     * other credential parameters are accepted but not placed in the request.
     */
    private suspend fun apiKeyPostResponse(
        partnerClientId: String,
        partnerClientSecret: String,
        accessToken: String,
        clientId: String,
        partnerUserId: String,
        authApiBaseUrl: String,
        baseUrl: String
    ) = ApiFactory.createApi(
        authApiBaseUrl,
        baseUrl
    ).loginWithExternalUserId(
        "partner_client_credentials",
        partnerClientId,
        partnerClientSecret
    ).execute()

    /**
     * Sends partner_authorization_token with the client ID, user ID and access token; execute()
     * blocks the calling thread until the response arrives.
     */
    private suspend fun partnerPostResponse(
        partnerClientId: String,
        partnerClientSecret: String,
        accessToken: String,
        clientId: String,
        userId: String,
        authApiBaseUrl: String,
        baseUrl: String
    ) = ApiFactory.createApi(
        authApiBaseUrl,
        baseUrl
    ).requestClientCredentialsToken(
        "partner_authorization_token",
        clientId,
        userId,
        accessToken
    ).execute()
}
