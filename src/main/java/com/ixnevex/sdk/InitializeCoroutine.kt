/*
 * Starts an SDK session by exchanging the API key and external-user token for access tokens. It
 * rejects a repeat call or a blank key, then saves the profile and settings, logs in through the
 * API client and saves the returned tokens. Every outcome reaches the caller only through the
 * callback, which gets a single Failure or, on success, whatever the profile update reports.
 */
package com.ixnevex.sdk

import android.content.Context
import androidx.datastore.preferences.core.edit
import api.ApiFactory
import api.AuthMode
import api.ExecuteCallLambda
import app.flow.AuthTokenStore
import app.flow.AuthTokenStore.dataStore
import app.flow.SaveAuthModeAction
import app.flow.SaveApiKeyAction
import app.flow.SetEnvironmentDomainPreference
import app.flow.SetExternalUserIdPreference
import app.flow.SetBaseUrlPreference
import app.sleep.health.InvalidUserChecker
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import logging.Logger
import app.net.ApiCallExecutor
import result.Success

suspend fun InitializeCoroutine(
    callback: (SleepScoreCompletion<Unit>) -> Unit,
    apiKey: String,
    context: Context,
    userProfile: SleepScoreUserProfile,
    environmentType: SleepScoreEnvironmentType,
    baseUrl: String,
    externalUserId: String,
){
    try {
        // A stored API key means an earlier initialization ran and no logout followed, so the call
        // stops here without touching any state.
        if (AuthTokenStore.isAttached && AuthTokenStore.getApiKey() != "") {
            return callback(SleepScoreCompletion.Failure(SleepScoreError.AlreadyInitialized))
        }
        if (apiKey.isBlank()) {
            return callback(SleepScoreCompletion.Failure(SleepScoreError.InvalidApiKey))
        }
        // The preferences store is taken from the context only on first use, and later calls keep
        // the one already attached.
        if (!AuthTokenStore.isAttached) {
            AuthTokenStore.dataStoreAccess = context.dataStore
        }
        SleepScoreSDK.currentUserProfile = userProfile

        if (!AuthTokenStore.isAttached) {
            AuthTokenStore.dataStoreAccess = context.dataStore
        }
        // These five writes finish in order before the network call, so the settings stay stored
        // even if login fails.
        AuthTokenStore.dataStoreAccess.edit(SetEnvironmentDomainPreference(environmentType))
        AuthTokenStore.dataStoreAccess.edit(SetBaseUrlPreference(baseUrl))
        AuthTokenStore.dataStoreAccess.edit { SaveApiKeyAction(it, apiKey).invoke() }
        AuthTokenStore.dataStoreAccess.edit(SetExternalUserIdPreference(externalUserId))
        AuthTokenStore.dataStoreAccess.edit { SaveAuthModeAction(it, AuthMode.API_KEY).invoke() }

        val authService = ApiFactory.createApi(environmentType.environmentDomainUrl, baseUrl)
        // The API key goes in the SleepScore-ApiKey header and the external user id in the form
        // under the partner grant.
        val call = authService.loginWithExternalUserId(
            grantType = "partner_client_credentials",
            apiKey = apiKey,
            externalUserId = externalUserId
        )
        Logger.logDebug("getAccessToken Request: ${call.request()}")
        val result = ApiCallExecutor.instance.executeApiCall(
            ExecuteCallLambda(
                call
            )
        )
        val response = result.value
        // A Success that carries no response body is treated as a failure and goes to the else
        // branch.
        if (result is Success && response != null) {
            AuthTokenStore.saveTokens(response)
            Logger.logInfo("Successfully fetched and saved access token")
            Logger.logDebug("AccessTokenResponse: ${result.value}")
            // The profile update receives the callback, so it alone completes the success path.
            SleepScoreSDK.updateUserProfile(SleepScoreSDK.currentUserProfile, callback)
        } else {
            val resultError = result.error
            val searchText = resultError?.message
            // Only a message that InvalidUserChecker recognises becomes UserNotFound. Any other
            // failure, including one with no error or no message, becomes NetworkingError.
            if (resultError != null && searchText != null && InvalidUserChecker.isInvalidUserError(searchText)) {
                Logger.logError("initialize - Error - UserNotFound")
                return callback(SleepScoreCompletion.Failure(SleepScoreError.UserNotFound))
            } else {
                Logger.logError("initialize - Error - NetworkingError")
                return callback(SleepScoreCompletion.Failure(SleepScoreError.NetworkingError))
            }
        }
    }catch (e: Exception) {
        // Any exception from the store writes, building the API or the call ends here as
        // UnknownCaseEncountered.
        Logger.logError("initialize result: Error - UnknownCaseEncountered")
        return callback(SleepScoreCompletion.Failure(SleepScoreError.UnknownCaseEncountered))
    }
}
