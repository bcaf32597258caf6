/*
 * Fetches an upload token, reads sleep sessions recorded since the last successful upload, posts
 * them to the endpoint the token call returned, and reports the outcome through a completion
 * callback. collectAndUploadHealthData drives the whole sequence and calls readSleepSamples to
 * build the read window. The stored last-upload time is shared state: it is read before Health
 * Connect is queried and rewritten only after a successful upload, so a failed attempt covers the
 * same window again next time.
 */
package app.lanrivel.upload

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.health.connect.client.time.TimeRangeFilter
import api.ApiFactory
import api.EventHubTokenLambda
import api.HealthConnectSync
import com.ixnevex.sdk.SleepScoreCompletion
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.enums.SleepScoreHealthDataType
import com.ixnevex.sdk.data.models.SleepSessionData
import flow.UserIdFlow
import app.flow.AuthTokenStore
import app.flow.EmptyPreferencesOnError
import flow.LastUploadTimeFlow
import app.flow.SetLastUploadTimePreference
import app.sleep.health.SleepDataReader
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import logging.Logger
import app.net.ApiCallExecutor
import result.Success

internal object HealthDataUploader {
    /**
     * Nothing is returned. Each path that ends normally calls completion with either the number of
     * uploaded records or an error, then stops.
     */
    suspend fun collectAndUploadHealthData(
        context: Context,
        healthDataType: SleepScoreHealthDataType,
        completion: (SleepScoreCompletion<Int>) -> Unit
    ) {
        try {
            val environment = AuthTokenStore.getEnvironment()
            val baseUrl = AuthTokenStore.getBaseUrl()

            Logger.logVerbose("collectAndUploadHealthData - fetching event hub token")

            val eventHubTokenApi = ApiFactory.createTokenApi(environment, baseUrl)
            // This request object is used only for the debug log. The token itself is fetched
            // through executeApiCall on the next step.
            val request = eventHubTokenApi.fetchEventHubToken()
            Logger.logDebug("getEventHubToken Request: " + request.request())

            val tokenResult = ApiCallExecutor.executeApiCall(EventHubTokenLambda(eventHubTokenApi))
            // Any result other than Success ends the run with NetworkingError before preferences
            // or Health Connect are read.
            when (tokenResult) {
                is Success -> {
                    Logger.logInfo("Event hub token fetched successfully")
                    Logger.logDebug("EventHubTokenResponse: ${tokenResult.value}")
                }
                else -> {
                    Logger.logError("collectAndUploadHealthData - Error - NetworkingError")
                    completion(
                        SleepScoreCompletion.Failure(
                            SleepScoreError.NetworkingError
                        )
                    )
                    return
                }
            }

            // Read errors on the preferences flow are handled by EmptyPreferencesOnError. A value
            // of 0 makes readSleepSamples fall back to a one-year window.
            val lastSuccessfulUploadInstant = LastUploadTimeFlow(
                AuthTokenStore.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first()

            Logger.logVerbose("collectAndUploadHealthData - fetching sleep samples from health connect")

            val readWindowEnd: Long = Instant.now().toEpochMilli()
            val sleepSamples = readSleepSamples(context, lastSuccessfulUploadInstant, healthDataType)
            // An empty read counts as success with a count of 0 and leaves the stored upload time
            // unchanged.
            if (sleepSamples.isEmpty()) {
                Logger.logInfo("collectAndUploadHealthData - Success but 0 records fetched from Health Connect since last attempt")
                completion(SleepScoreCompletion.Success(0))
                return
            }

            Logger.logInfo("collectAndUploadHealthData - collected ${sleepSamples.size} records from health connect")

            // The token response is only unpacked after the Health Connect read. A null value, a
            // null result, or a missing url or token all end with NetworkingError, and the samples
            // already read are dropped.
            val eventHubTokenData = tokenResult.value?.result
            val url = eventHubTokenData?.url
            val token = eventHubTokenData?.token

            val uploadBulkUrl = if ((url == null) || (token == null)) {
                Logger.logError("collectAndUploadHealthData - Error - NetworkingError")
                completion(
                    SleepScoreCompletion.Failure(
                        SleepScoreError.NetworkingError
                    )
                )
                return
            } else {
                url
            }

            val userId = UserIdFlow(
                AuthTokenStore.dataStoreAccess.data.catch(EmptyPreferencesOnError())).first()
            val clientId = AuthTokenStore.getClientId()

            Logger.logVerbose("collectAndUploadHealthData - uploading sleep samples to BE...")

            val eventHubApi = ApiFactory.createEventHubApi(uploadBulkUrl)
            val uploadResult = HealthConnectSync.uploadSleepSessions(
                apiKey = token,
                sessions = sleepSamples,
                userId = userId,
                clientId = clientId,
                api = eventHubApi
            )

            when (uploadResult) {
                is Success -> {
                    // This timestamp, taken just before the Health Connect read, becomes the
                    // start of the next read window.
                    AuthTokenStore.dataStoreAccess.edit(SetLastUploadTimePreference(readWindowEnd))
                    Logger.logInfo("collectAndUploadHealthData - uploaded records to BE Successfully! ")
                    completion(SleepScoreCompletion.Success(sleepSamples.size))
                }
                else -> {
                    // The stored time is left unchanged, so the next call reads the same window
                    // again.
                    Logger.logError("collectAndUploadHealthData - Error - FailedToSendHealthData")
                    completion(SleepScoreCompletion.Failure(SleepScoreError.FailedToSendHealthData))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception thrown inside the try block, including one from the token, read
            // or upload calls, is reported as UnknownCaseEncountered.
            Logger.logError("collectAndUploadHealthData - Error - UnknownCaseEncountered")
            completion(SleepScoreCompletion.Failure(SleepScoreError.UnknownCaseEncountered))
        }
    }

    // Reads from the last successful upload, or from one year back when nothing was uploaded yet.
    @JvmStatic
    suspend fun readSleepSamples(
        context: Context,
        lastSuccessfulUploadInstant: Long,
        healthDataType: SleepScoreHealthDataType
    ): List<SleepSessionData> {
        // Instant.now() is evaluated separately for the start and the end. For example, a stored
        // value of 1700000000000 gives a window from that millisecond up to now, while 0 gives a
        // window from 365 days before now up to now. The application context is passed on rather
        // than the caller's context.
        return SleepDataReader.readSleepSessions(
            context = context.applicationContext,
            timeRangeFilter = TimeRangeFilter.between(
                startTime = Instant.ofEpochMilli(
                    if (lastSuccessfulUploadInstant == 0L) Instant.now().minus(
                        Duration.ofDays(365)
                    ).toEpochMilli() else lastSuccessfulUploadInstant
                ),
                endTime = Instant.now()
            ),
            dataType = healthDataType
        )
    }
}
