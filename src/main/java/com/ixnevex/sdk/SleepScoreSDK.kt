/*
 * Singleton entry point of the SDK. Its non-suspending operations each start a coroutine on a new
 * Dispatchers.IO scope and return at once, so results reach completion lambdas or the
 * SleepScoreSDKProtocol callback from a background thread. collectHealthData first asks
 * AuthTokenStore whether the client is authenticated and then checks Health Connect through
 * healthDataAuthorizationStatus. logout and markAccessTokenAsExpired both edit the AuthTokenStore
 * data store.
 */
package com.ixnevex.sdk

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.health.connect.client.HealthConnectClient
import app.flow.AuthTokenStore
import app.flow.PreferencesClearer
import app.flow.ResetExpiresInAction
import app.sleep.health.SleepDataReader
import app.lanrivel.upload.HealthDataUploader
import com.ixnevex.sdk.data.enums.SleepScoreAuthorizationStatus
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.enums.SleepScoreHealthDataType
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logEntries
import logging.logError
import logging.logInfo
import logging.logVerbose

object SleepScoreSDK
{
    // Set by SleepScoreInitializer from the second initialize's callback.
    lateinit var iSleepScoreSDKProtocol : SleepScoreSDKProtocol
    // Set by InitializeCoroutine; the profile it sends once the token is saved.
    lateinit var currentUserProfile : SleepScoreUserProfile

    // Only when getSdkStatus reports SDK_AVAILABLE are sleep permissions checked; any status code
    // other than the three handled constants yields UnknownHeathConnectStatusReached.
    suspend fun healthDataAuthorizationStatus( context : Context) : SleepScoreAuthorizationStatus
    {
        logVerbose( "healthDataAuthorizationStatus triggered" )
        var result = when ( HealthConnectClient.getSdkStatus(context) ) {
            HealthConnectClient.SDK_UNAVAILABLE -> SleepScoreAuthorizationStatus.SDKUnavailable

            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> SleepScoreAuthorizationStatus.AskUserToInstallOrUpdateHealthConnectVersion

            HealthConnectClient.SDK_AVAILABLE ->
            {
                if( SleepDataReader.hasSleepPermissions(context) )
                {
                    SleepScoreAuthorizationStatus.AccessGranted
                }
                else
                {
                    // Side effect: when hasSleepPermissions is false, every Health Connect
                    // permission this app holds is revoked before AskUserForAccess is returned, so
                    // merely checking the status can remove a partial grant.
                    HealthConnectClient.getOrCreate(context).permissionController.revokeAllPermissions()
                    SleepScoreAuthorizationStatus.AskUserForAccess
                }
            }

            else -> SleepScoreAuthorizationStatus.UnknownHeathConnectStatusReached
        }

        // Logging only; result is returned unchanged, so this block does not affect callers.
        with( result ) {
            when ( this )
            {
                SleepScoreAuthorizationStatus.SDKUnavailable ->
                {
                    logInfo( "healthDataAuthorizationStatus result - SDKUnavailable" )
                }

                SleepScoreAuthorizationStatus.AskUserToInstallOrUpdateHealthConnectVersion ->
                {
                    logInfo( "healthDataAuthorizationStatus result - AskUserToInstallOrUpdateHealthConnectVersion" )
                }

                SleepScoreAuthorizationStatus.AskUserForAccess ->
                {
                    logInfo( "healthDataAuthorizationStatus result - AskUserForAccess" )
                }

                SleepScoreAuthorizationStatus.AccessGranted ->
                {
                    logInfo( "healthDataAuthorizationStatus result - AccessGranted" )
                }

                SleepScoreAuthorizationStatus.UnknownHeathConnectStatusReached ->
                {
                    logInfo( "healthDataAuthorizationStatus result - UnknownHeathConnectStatusReached" )
                }
            }
        }
        return result
    }

    // Returns immediately; the setup runs in InitializeCoroutine, and completion is handed to that
    // coroutine rather than called on the caller's thread.
    fun initialize( context : Context, apiKey: String, externalUserId: String, sleepScoreEnvironmentType: SleepScoreEnvironmentType, baseURL: String, userProfile: SleepScoreUserProfile, completion: (SleepScoreCompletion<Unit>) -> Unit )
    {
        logVerbose("initializing")

        // A new scope is created per call and not kept, so this work cannot be cancelled from
        // here, and overlapping calls run concurrently.
        CoroutineScope(Dispatchers.IO ).launch {
            InitializeCoroutine(
                completion,
                apiKey,
                context,
                userProfile,
                sleepScoreEnvironmentType,
                baseURL,
                externalUserId
            )
        }
    }

    // Empties the in-memory log entries first, then edits the store with PreferencesClearer only
    // if the store exists.
    suspend fun logout() : Unit
    {
        logEntries.value = emptyList()
        // Nothing to clear while the store has not been set up yet
        val dataStore = try { AuthTokenStore.dataStore } catch ( e: UninitializedPropertyAccessException ) { null }
        dataStore?.edit { PreferencesClearer(it).clear() }
    }

    // Unlike logout, this has no guard for an unset store, so call it only after the store has
    // been set up.
    suspend fun markAccessTokenAsExpired()
    {
        AuthTokenStore.dataStore.edit { ResetExpiresInAction(it).invoke() }
        logDebug( "markAccessTokenAsExpired - Token Expired" )
    }

    // Client-credential variant: the SleepScoreSDKProtocol callback is handed to
    // SleepScoreInitializer instead of a completion lambda, and like the other overload it returns
    // before any work runs.
    fun initialize( context: Context, clientId: String, clientSecret: String, authToken: String, sleepScoreEnvironmentType: SleepScoreEnvironmentType, baseURL: String, callback: SleepScoreSDKProtocol ) : Unit
    {
        logVerbose("initializing")

        CoroutineScope( Dispatchers.IO ).launch {
            SleepScoreInitializer(
                callback,
                context,
                sleepScoreEnvironmentType,
                baseURL,
                clientId,
                clientSecret,
                authToken
            ).initialize()
        }
    }

    // type defaults to SleepAnalysis. Fails with NotAuthenticated when the client is not
    // authenticated, and with CheckHealthConnectAuthorization for any status except AccessGranted.
    fun collectHealthData( context: Context, type: SleepScoreHealthDataType = SleepScoreHealthDataType.SleepAnalysis, completionCallback : (SleepScoreCompletion<Int>) -> Unit ) : Unit
    {
        logVerbose( "collectHealthData triggered" )

        CoroutineScope(Dispatchers.IO).launch {
            // Authentication is checked first, so an unauthenticated client never reaches the
            // permission revocation inside healthDataAuthorizationStatus.
            if( AuthTokenStore.isClientAuthenticated() == false )
            {
                logError( "collectHealthData - Error -> NotAuthenticated" )
                completionCallback( SleepScoreCompletion.Failure(SleepScoreError.NotAuthenticated) )
                // Without this return, the coroutine would go on to check permissions and could
                // call completionCallback a second time.
                return@launch
            }

            when ( healthDataAuthorizationStatus(context) ) {
                // On AccessGranted the callback is handed to HealthDataUploader, and this block
                // does not call it itself.
                SleepScoreAuthorizationStatus.AccessGranted -> HealthDataUploader.collectAndUploadHealthData(context, type, completionCallback )
                else ->
                {
                    logError( "collectHealthData - Error -> CheckHealthConnectAuthorization" )
                    completionCallback( SleepScoreCompletion.Failure(SleepScoreError.CheckHealthConnectAuthorization) )
                }
            }
        }
    }

    // Launches SleepScoreProfileUpdater on a new IO scope; this call does not change the object's
    // currentUserProfile field.
    fun updateUserProfile( userProfile: SleepScoreUserProfile, completionCallback: (SleepScoreCompletion<Unit>) -> Unit ) : Unit
    {
        logVerbose("Updating user profile")
        CoroutineScope(Dispatchers.IO).launch { SleepScoreProfileUpdater( completionCallback, userProfile ).update() }
    }
}
