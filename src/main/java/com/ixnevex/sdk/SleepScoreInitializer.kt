/*
 * Starts the SDK and fetches its first access token. It registers the protocol on SleepScoreSDK
 * and attaches a DataStore to AuthTokenStore. It stores the environment, base URL, client id, client
 * secret and authorization token and the AUTH_TOKEN mode, then requests a client-credentials token. Every outcome
 * goes to the protocol's sleepScoreTokenRequestHandler: Success after the tokens are saved,
 * UserNotFound or NetworkingError for a failed result, and UnknownCaseEncountered for any
 * exception.
 */
package com.ixnevex.sdk

import android.content.Context
import androidx.datastore.preferences.core.edit
import api.ApiFactory
import api.AuthMode
import api.ExecuteCallLambda
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import app.net.ApiCallExecutor
import logging.Logger
import result.Success
import app.flow.AuthTokenStore
import app.flow.SaveAuthModeAction
import app.flow.SaveAuthTokenAction
import app.flow.SetClientSecretPreference
import app.flow.SetEnvironmentDomainPreference
import app.flow.SetClientIdPreference
import app.flow.SetBaseUrlPreference
import app.sleep.health.InvalidUserChecker

class SleepScoreInitializer(
    private val protocol: SleepScoreSDKProtocol,
    private val context: Context,
    private val environmentType: SleepScoreEnvironmentType,
    private val baseUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val authToken: String
) {
    suspend fun initialize() {
        // The protocol is set before the try block, so every later branch, including the catch,
        // can report through SleepScoreSDK.iSleepScoreSDKProtocol.
        SleepScoreSDK.iSleepScoreSDKProtocol = protocol
        try {
            // Counts as initialized only when a DataStore is attached and the stored API key is not
            // the empty string.
            val isAlreadyInitialized =
                (AuthTokenStore.isAttached) && (AuthTokenStore.getApiKey() != "")
            if (isAlreadyInitialized) {
                val completion =
                    SleepScoreCompletion.Failure<Unit>(SleepScoreError.AlreadyInitialized)
                protocol.sleepScoreTokenRequestHandler(completion)
                return
            } else {
                // The DataStore is attached only when none exists, so an instance set earlier is
                // reused rather than replaced.
                if (!AuthTokenStore.isAttached) {
                    AuthTokenStore.dataStoreAccess = with(AuthTokenStore) { context.dataStore }
                }
            }

            // Each value is written in its own edit call, so each is a separate DataStore
            // transaction. If one write throws, the earlier writes stay saved and control jumps to
            // the catch.
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SetEnvironmentDomainPreference(environmentType)(preferences)
            }
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SetBaseUrlPreference(baseUrl)(preferences)
            }
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SetClientIdPreference(clientId)(preferences)
            }
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SetClientSecretPreference(clientSecret)(preferences)
            }
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SaveAuthTokenAction(preferences, authToken).invoke()
            }
            AuthTokenStore.dataStoreAccess.edit { preferences ->
                SaveAuthModeAction(preferences, AuthMode.AUTH_TOKEN).invoke()
            }

            // The API is built from the environment's domain URL and the base URL. The token
            // request passes the fixed string "partner_authorization_token", the client id and
            // secret and the authorization token.
            val call = ApiFactory.createApi(environmentType.environmentDomainUrl, baseUrl)
                .requestClientCredentialsToken("partner_authorization_token", clientId, clientSecret, authToken)

            Logger.logDebug("getAccessToken Request: ${call.request()}")
            // The call runs through ApiCallExecutor and is checked below as a Success or as a
            // result carrying an error. Anything it throws lands in the catch.
            val result = ApiCallExecutor.executeApiCall(ExecuteCallLambda(call))

            // Checking the result of the API call
            if (result is Success && result.value != null) {
                // Successful response handling
                AuthTokenStore.dataStoreAccess.edit { preferences ->
                    SaveAuthTokenAction(preferences, authToken).invoke()
                }
                // A non-null success value is cast to AccessTokenResponse. If the value has
                // another type, the cast throws and the catch reports UnknownCaseEncountered.
                AuthTokenStore.saveTokens(result.value as AccessTokenResponse)
                Logger.logInfo("Successfully fetched and saved access token")
                Logger.logDebug("AccessTokenResponse received")

                // let's call our SleepScoreSDKProtocol based callback
                SleepScoreSDK.iSleepScoreSDKProtocol.sleepScoreTokenRequestHandler(
                    SleepScoreCompletion.Success(Unit)
                )
            } else {
                // Error handling within result
                val errorMessage = result.error?.message
                // Declared without a value because exactly one of the two branches below assigns
                // it.
                val led: SleepScoreCompletion.Failure<Unit>

                // Only an error message that InvalidUserChecker accepts gives UserNotFound. A null
                // message or any other message gives NetworkingError.
                if (errorMessage != null && InvalidUserChecker.isInvalidUserError(errorMessage)) {
                    Logger.logError("initialize - Error - UserNotFound")
                    led = SleepScoreCompletion.Failure(SleepScoreError.UserNotFound)
                } else {
                    Logger.logError("initialize - Error - NetworkingError")
                    led = SleepScoreCompletion.Failure(SleepScoreError.NetworkingError)
                }

                // let's call our SleepScoreSDKProtocol based callback
                SleepScoreSDK.iSleepScoreSDKProtocol.sleepScoreTokenRequestHandler(led)
            }
        } catch (e: Exception) {
            // Handling exceptions thrown by executeApiCall or other unexpected errors
            Logger.logError("initialize result: Error - UnknownCaseEncountered")
            // Any exception from the DataStore writes, API creation, the call or the cast ends up
            // here and is reported the same way.
            val led = SleepScoreCompletion.Failure<Unit>(SleepScoreError.UnknownCaseEncountered)

            // let's call our SleepScoreSDKProtocol based callback
            SleepScoreSDK.iSleepScoreSDKProtocol.sleepScoreTokenRequestHandler(led)
        }
    }
}
