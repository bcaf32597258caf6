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
        // apiKey comes from getApiKey and clientId from getClientId. The createApi
        // environment comes from getEnvironment and the base URL from getBaseUrl. Kotlin evaluates
        // named arguments in the order written, so each preference read finishes before the next
        // one starts.
        apiKeyPostResponse(
            apiKey = AuthTokenStore.instance.getApiKey(),
            externalUserId = ExternalUserIdFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            authToken = AuthTokenFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            clientId = AuthTokenStore.instance.getClientId(),
            clientSecret = ClientSecretFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            environment = AuthTokenStore.instance.getEnvironment(),
            baseUrl = AuthTokenStore.instance.getBaseUrl()
        )
    } else {
        // This branch reads the same values as the API key branch.
        partnerPostResponse(
            apiKey = AuthTokenStore.instance.getApiKey(),
            externalUserId = ExternalUserIdFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            authToken = AuthTokenFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            clientId = AuthTokenStore.instance.getClientId(),
            clientSecret = ClientSecretFlow(AuthTokenStore.instance.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first(),
            environment = AuthTokenStore.instance.getEnvironment(),
            baseUrl = AuthTokenStore.instance.getBaseUrl()
        )
    }

    /**
     * Sends the grant type partner_client_credentials with the API key and external user id; the
     * other credential parameters are accepted but not placed in the request.
     */
    private suspend fun apiKeyPostResponse(
        apiKey: String,
        externalUserId: String,
        authToken: String,
        clientId: String,
        clientSecret: String,
        environment: String,
        baseUrl: String
    ) = ApiFactory.createApi(
        environment,
        baseUrl
    ).loginWithExternalUserId(
        "partner_client_credentials",
        apiKey,
        externalUserId
    ).execute()

    /**
     * Sends partner_authorization_token with the client ID, client secret and authorization
     * token; execute() blocks the calling thread until the response arrives.
     */
    private suspend fun partnerPostResponse(
        apiKey: String,
        externalUserId: String,
        authToken: String,
        clientId: String,
        clientSecret: String,
        environment: String,
        baseUrl: String
    ) = ApiFactory.createApi(
        environment,
        baseUrl
    ).requestClientCredentialsToken(
        "partner_authorization_token",
        clientId,
        clientSecret,
        authToken
    ).execute()
}
