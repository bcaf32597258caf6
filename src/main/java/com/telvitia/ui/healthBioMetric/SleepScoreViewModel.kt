/*
 * Initializes the SleepScore SDK for the locally saved user and, once the SDK is ready, asks it to
 * collect sleep analysis health data. initSleepSdkByCurrentUser is the entry point. collectHealth
 * runs only from its completion callback, either after a successful initialize or when the SDK
 * reports it was already initialized, so both paths end in the same collection call. Failures are
 * only logged with Timber and are never retried or surfaced to callers.
 */
package com.telvitia.ui.healthBioMetric

import androidx.lifecycle.ViewModel
import com.ixnevex.sdk.SleepScoreCompletion
import com.ixnevex.sdk.SleepScoreSDK
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.enums.SleepScoreHealthDataType
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import com.telvitia.TelvitiaApplication
import com.telvitia.domain.repository.MeRepository
import timber.log.Timber

class SleepScoreViewModel(private val meRepository: MeRepository): ViewModel() {

    fun initSleepSdkByCurrentUser() {
        // Without a saved user the method returns before touching the SDK, so nothing is
        // initialized or collected.
        val loggedInUser = meRepository.getSavedUser() ?: return


        // The profile carries no birth date or gender; only the fixed bed and wake values are
        // supplied.
        val userProfile = SleepScoreUserProfile(
            dateOfBirth = "",
            gender = "",
            timeToGoToSleep = 1320,
            timeToWakeUp = 360
        )

        // The saved user's id is passed as externalUserId, so each logged-in account initializes
        // the SDK under its own id.
        SleepScoreSDK.initialize(
            context = TelvitiaApplication.instance,
            apiKey = "YOUR_SLEEPSCORE_API_KEY",
            externalUserId = loggedInUser.id,
            sleepScoreEnvironmentType = SleepScoreEnvironmentType.PRODUCTION,
            baseURL = "ixnevex.com/",
            userProfile = userProfile
        ) { result ->
            when (result) {
                is SleepScoreCompletion.Success -> {
                    Timber.d("Initialize SleepScoreCompletion.Success")
                    collectHealth()
                }

                is SleepScoreCompletion.Failure -> {
                    when (result.error) {
                        // An already initialized SDK is treated like success, so calling this
                        // method a second time still triggers collection.
                        SleepScoreError.AlreadyInitialized -> {
                            Timber.e("Initialize SleepScoreError.AlreadyInitialized")
                            collectHealth()
                        }

                        // NotAuthenticated and every other error stop here without collecting any
                        // data.
                        SleepScoreError.NotAuthenticated -> {
                            Timber.e("Initialize SleepScoreError.NotAuthenticated")
                        }

                        else -> {
                            Timber.e("Initialize SleepScoreError.Unknown")
                        }
                    }
                }
            }
        }
    }

    private fun collectHealth() {
        // Passes the application instance as the context; results are only logged, and a success
        // prints the number of sessions uploaded.
        SleepScoreSDK.collectHealthData(
            context = TelvitiaApplication.instance,
            type = SleepScoreHealthDataType.SleepAnalysis
        ) { result ->
            when (result) {
                is SleepScoreCompletion.Success -> {
                    Timber.d("CollectHealthData SleepScoreCompletion.Success: ${result.data}")
                }

                is SleepScoreCompletion.Failure -> {
                    when (result.error) {
                        SleepScoreError.CheckHealthConnectAuthorization -> {
                            Timber.e("CollectHealthData SleepScoreError.CheckHealthConnectAuthorization")
                        }

                        SleepScoreError.SDKNotInitialized -> {
                            Timber.e("CollectHealthData SleepScoreError.SDKNotInitialized")
                        }

                        else -> {
                            Timber.e("CollectHealthData SleepScoreError.Unknown")
                        }
                    }
                }
            }
        }
    }
}
