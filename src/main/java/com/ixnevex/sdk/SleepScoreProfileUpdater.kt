/*
 * Sends a user profile to the server and reports the outcome through the supplied callback. It
 * gives SDKNotInitialized when AuthTokenStore has no authenticated client and Success when
 * HealthConnectSync returns Success. Any other result gives NetworkingError, and any exception
 * gives UnknownCaseEncountered.
 */
package com.ixnevex.sdk

import api.ApiFactory
import api.HealthConnectSync
import api.SleepScoreApi
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import logging.Logger
import result.Success
import app.flow.AuthTokenStore

class SleepScoreProfileUpdater(
    private val callback: (SleepScoreCompletion<Unit>) -> Unit,
    private val profile: SleepScoreUserProfile
) {
    suspend fun update() {
        // Checked before any network work, so an unauthenticated call returns early without
        // building an API.
        if (!AuthTokenStore.isClientAuthenticated()) {
            Logger.logError("updateUserProfile - Error -> SleepScoreSDKNotStarted")
            callback(SleepScoreCompletion.Failure(SleepScoreError.SDKNotInitialized))
            return
        }

        try {
            val environment: String = AuthTokenStore.getEnvironment()
            val baseUrl: String = AuthTokenStore.getBaseUrl()
            // The API is rebuilt on every update from the values AuthTokenStore holds at that
            // moment.
            val api: SleepScoreApi = ApiFactory.createTokenApi(environment, baseUrl)
            when (HealthConnectSync.sendUserProfile(profile, api)) {
                is Success -> {
                    Logger.logInfo("updateUserProfile - Success")
                    callback(SleepScoreCompletion.Success(Unit))
                }

                else -> {
                    Logger.logError("updateUserProfile - Error")
                    callback(SleepScoreCompletion.Failure(SleepScoreError.NetworkingError))
                }
            }
        } catch (e: Exception) {
            // Handling exceptions thrown by the profile request or other unexpected errors
            Logger.logError("updateUserProfile - Error")
            // Also catches exceptions from the store reads, from API creation and from the
            // callback itself when it is called inside the try block.
            callback(SleepScoreCompletion.Failure(SleepScoreError.UnknownCaseEncountered))
        }
    }
}
