/*
 * Turns each leaderboard-repository request into state that a screen can observe. Every public
 * method first publishes a loading Resource into its own MutableLiveData. It then enqueues the
 * Retrofit Call that the repository returns, and the callback later replaces the loading state
 * with success or error. Methods share nothing but the repository, and each writes only its own
 * field, so a screen observes the field that matches the method it calls. Success means HTTP
 * status exactly 200 with the parsed body; any other status, or any transport failure, becomes an
 * error Resource with null data.
 */
package com.telvitia.ui.leaderboard

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvitia.api.reponse.AccessTokenResponse
import com.telvitia.api.reponse.BiometricResponse
import com.telvitia.api.reponse.ChatBotTokenResponse
import com.telvitia.api.reponse.CodeVerifierResponse
import com.telvitia.api.reponse.IdmeProfileResponse
import com.telvitia.api.reponse.IdmeProfileResponseX
import com.telvitia.api.reponse.SendVerificationResponse
import com.telvitia.api.reponse.UsageLogResponse
import com.telvitia.api.reponse.updateTracking.UpdateTrackingResponse
import com.telvitia.api.request.UpdateTrackingRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.domain.repository.LeaderboardRepository
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.FrequencyPlayedRequest
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.leaderboard.model.leaderboardList.LeaderboardListResponse
import com.telvitia.ui.leaderboard.model.myLeaderboard.MyLeaderboardResponse
import com.telvitia.ui.leaderboard.model.program.ProgramPointRequest
import com.telvitia.ui.leaderboard.model.share.ShareRequest
import com.telvitia.utils.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests are enqueued directly on Retrofit rather than launched in a coroutine scope, so their
 * lifetime is not bound to this ViewModel; a response that arrives later still assigns to its
 * LiveData.
 */
class LeaderboardViewModel(private val leaderboardRepository: LeaderboardRepository, application: Application) :
    ViewModel() {

    /**
     * Holds the current user's own leaderboard entry for the date last passed to
     * getMyLeaderboardDetail, and moves from loading to success or error once per call.
     */
    var resultMyLeaderboardDetail =
        MutableLiveData<Resource<MyLeaderboardResponse>>()

    /**
     * Holds one page of leaderboard rows for the last requested offset, limit, filter and type; a
     * newer call replaces the previous page instead of appending to it, so a paging screen must
     * merge pages itself.
     */
    var resultLeaderboardList =
        MutableLiveData<Resource<LeaderboardListResponse>>()

    /**
     * Holds the result of shareAffirmation. This field and the next three carry the same response
     * type, so an observer learns which action finished only from which field emitted, not from
     * the payload.
     */
    var resultShareAffirmation =
        MutableLiveData<Resource<CoursesDetailResponse>>()

    /**
     * Written only by updateFrequencyTime.
     */
    var resultFrequencyPlayed =
        MutableLiveData<Resource<CoursesDetailResponse>>()

    /**
     * Written only by sharePoints.
     */
    var resultSharePoint =
        MutableLiveData<Resource<CoursesDetailResponse>>()

    /**
     * Written only by intentionPoints.
     */
    var resultIntentionPoint =
        MutableLiveData<Resource<CoursesDetailResponse>>()

    /**
     * Written only by programPoints.
     */
    var resultProgramPoint =
        MutableLiveData<Resource<CoursesDetailResponse>>()

    /**
     * Written by codeVerifier, which calls the repository's idmeCredential.
     */
    var resultCodeVerifier =
        MutableLiveData<Resource<CodeVerifierResponse>>()

    var resultAccessToken =
        MutableLiveData<Resource<AccessTokenResponse>>()

    /**
     * Written by profileResponse, which sends an IdmeProfileResponse as the request and receives
     * an IdmeProfileResponseX.
     */
    var resultProfileResponse =
        MutableLiveData<Resource<IdmeProfileResponseX>>()

    /**
     * Written by updateTrackingResponse. It shares its type with the next field but is kept
     * separate, so a check started while an update is pending does not overwrite the update's
     * state.
     */
    var resultUpdateTrackingResponse =
        MutableLiveData<Resource<UpdateTrackingResponse>>()

    /**
     * Written by checkUpdateTrackingResponse.
     */
    var resultCheckUpdateTrackingResponse =
        MutableLiveData<Resource<UpdateTrackingResponse>>()

    /**
     * Written by chatbotToken, which calls the repository's tokenCredential.
     */
    var resultChatBotTokenResponse =
        MutableLiveData<Resource<ChatBotTokenResponse>>()

    /**
     * Written by getBiometric for the id it was given.
     */
    var resultBiometricResponse =
        MutableLiveData<Resource<BiometricResponse>>()

    /**
     * Written by getUsageLog.
     */
    var resultUsageLog =
        MutableLiveData<Resource<UsageLogResponse>>()

    /**
     * Written by sendVerification, which calls the repository's sendVerificationEmail.
     */
    var resultSendVerification =
        MutableLiveData<Resource<SendVerificationResponse>>()


    /**
     * Passes date to the repository unchanged, and no format is checked here. The callback body
     * below is repeated in every method that follows, each time with its own field and response
     * type.
     */
    fun getMyLeaderboardDetail(date: String) {
        // Loading is set synchronously before the request starts, so an observer always sees it
        // before any result. Assigning value rather than calling postValue means this method must
        // be called on the main thread.
        resultMyLeaderboardDetail.value = Resource.loading(null)
        // Each call enqueues a new, independent request. If it is called twice before the first
        // reply, both responses write this field, and observers keep whichever arrives last.
        leaderboardRepository.getMyLeaderboard(date).enqueue(object : Callback<MyLeaderboardResponse> {
            override fun onResponse(
                call: Call<MyLeaderboardResponse>, response: Response<MyLeaderboardResponse>
            ) {
                // Only exactly 200 counts as success: a 201 or 204 falls to the else branch and is
                // reported as an error even though it is a 2xx status.
                if (response.code() == 200) {
                    // Assigning value inside the callback assumes Retrofit delivers callbacks on
                    // the main thread, which is its Android default.
                    resultMyLeaderboardDetail.value =
                        Resource.success(response.body()!!, "Success")
                } else {
                    // A non-200 response's error body is dropped, so the UI receives only this
                    // fixed message and no data.
                    resultMyLeaderboardDetail.value = Resource.error(null, "Something went wrong"
                    )
                }
            }

            // onFailure covers transport problems such as no connection, or a body that could not
            // be converted, and not HTTP error statuses. Here the Throwable is ignored and a fixed
            // connection message is shown instead.
            override fun onFailure(call: Call<MyLeaderboardResponse>, t: Throwable) {
                resultMyLeaderboardDetail.value = Resource.error(
                    null, "Sorry but something unexpected happened. Please check your connection"
                )
            }

        })
    }

    /**
     * All paging values are strings forwarded as they are. type is the only nullable one, and a
     * null is handed to the repository unchanged.
     */
    fun getLeaderboardList(offset: String, limit: String, filter: String, type: String?) {
        resultLeaderboardList.value = Resource.loading(null)
        leaderboardRepository.leaderboardList(offset,limit,filter,type).enqueue(object : Callback<LeaderboardListResponse> {
            override fun onResponse(
                call: Call<LeaderboardListResponse>,
                response: Response<LeaderboardListResponse>
            ) {
                // The same 200-only rule applies: any other status, including other 2xx codes,
                // becomes the generic error below.
                if (response.code() == 200) {
                    resultLeaderboardList.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultLeaderboardList.value = Resource.error(null, "Something went wrong")
                }
            }

            // As in getMyLeaderboardDetail, failures here get the fixed connection text, while the
            // methods below pass on the exception's own message.
            override fun onFailure(call: Call<LeaderboardListResponse>, t: Throwable) {
                resultLeaderboardList.value = Resource.error(
                    null, "Sorry but something unexpected happened. Please check your connection"
                )
            }

        })
    }

    /**
     * Sends only the id, and the shared item's response goes to resultShareAffirmation.
     */
    fun shareAffirmation(id: String) {
        resultShareAffirmation.value = Resource.loading(null)
        leaderboardRepository.shareAffirmation(id).enqueue(object : Callback<CoursesDetailResponse> {
            override fun onResponse(
                call: Call<CoursesDetailResponse>,
                response: Response<CoursesDetailResponse>
            ) {
                if (response.code() == 200) {
                    resultShareAffirmation.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultShareAffirmation.value = Resource.error(null, "Something went wrong")
                }
            }

            // t.message is nullable, and toString() on a null String returns the text "null", so
            // an exception without a message shows the word null to observers.
            override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                resultShareAffirmation.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Takes no input; whatever the request needs is supplied by the repository.
     */
    fun codeVerifier() {
        resultCodeVerifier.value = Resource.loading(null)
        leaderboardRepository.idmeCredential().enqueue(object : Callback<CodeVerifierResponse> {
            override fun onResponse(
                call: Call<CodeVerifierResponse>,
                response: Response<CodeVerifierResponse>
            ) {
                if (response.code() == 200) {
                    resultCodeVerifier.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultCodeVerifier.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<CodeVerifierResponse>, t: Throwable) {
                resultCodeVerifier.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * The request body is forwarded unchanged; nothing is checked before it is enqueued.
     */
    fun updateTrackingResponse(body: UpdateTrackingRequest) {
        resultUpdateTrackingResponse.value = Resource.loading(null)
        leaderboardRepository.updateTracking(body).enqueue(object : Callback<UpdateTrackingResponse> {
            override fun onResponse(
                call: Call<UpdateTrackingResponse>,
                response: Response<UpdateTrackingResponse>
            ) {
                // A successful update lands only in resultUpdateTrackingResponse, never in the
                // check field, even though both carry the same type.
                if (response.code() == 200) {
                    resultUpdateTrackingResponse.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultUpdateTrackingResponse.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<UpdateTrackingResponse>, t: Throwable) {
                resultUpdateTrackingResponse.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Sends no body and writes only resultCheckUpdateTrackingResponse, so it can run alongside
     * updateTrackingResponse without either overwriting the other's loading or result state.
     */
    fun checkUpdateTrackingResponse() {
        resultCheckUpdateTrackingResponse.value = Resource.loading(null)
        leaderboardRepository.checkUpdateTracking().enqueue(object : Callback<UpdateTrackingResponse> {
            override fun onResponse(
                call: Call<UpdateTrackingResponse>,
                response: Response<UpdateTrackingResponse>
            ) {
                if (response.code() == 200) {
                    resultCheckUpdateTrackingResponse.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultCheckUpdateTrackingResponse.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<UpdateTrackingResponse>, t: Throwable) {
                resultCheckUpdateTrackingResponse.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * The request type is IdmeProfileResponse and the reply type is IdmeProfileResponseX; the
     * received object, not the one sent, is what success carries.
     */
    fun profileResponse(body: IdmeProfileResponse) {
        resultProfileResponse.value = Resource.loading(null)
        leaderboardRepository.idmeProfile(body).enqueue(object : Callback<IdmeProfileResponseX> {
            override fun onResponse(
                call: Call<IdmeProfileResponseX>,
                response: Response<IdmeProfileResponseX>
            ) {
                if (response.code() == 200) {
                    resultProfileResponse.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultProfileResponse.value = Resource.error(null, "Something went wrong")
                }
            }

            // A failure message is taken from the exception, with the same "null" text when it has
            // none.
            override fun onFailure(call: Call<IdmeProfileResponseX>, t: Throwable) {
                resultProfileResponse.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Reports playback of a frequency with the given body. The reply uses CoursesDetailResponse,
     * so observers should read resultFrequencyPlayed rather than any course-detail field.
     */
    fun updateFrequencyTime(body: FrequencyPlayedRequest) {
        resultFrequencyPlayed.value = Resource.loading(null)
        leaderboardRepository.updateFrequencyTime(body).enqueue(object : Callback<CoursesDetailResponse> {
            override fun onResponse(
                call: Call<CoursesDetailResponse>,
                response: Response<CoursesDetailResponse>
            ) {
                if (response.code() == 200) {
                    resultFrequencyPlayed.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultFrequencyPlayed.value = Resource.error(null, "Something went wrong")
                }
            }

            // Failure text comes from the exception, not from a fixed message.
            override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                resultFrequencyPlayed.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * The points request goes to resultSharePoint, separate from resultShareAffirmation, so
     * sharing an affirmation and reporting share points can be observed independently.
     */
    fun sharePoints(body: ShareRequest) {
        resultSharePoint.value = Resource.loading(null)
        leaderboardRepository.sharePoints(body).enqueue(object : Callback<CoursesDetailResponse> {
            override fun onResponse(
                call: Call<CoursesDetailResponse>,
                response: Response<CoursesDetailResponse>
            ) {
                if (response.code() == 200) {
                    resultSharePoint.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultSharePoint.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                resultSharePoint.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Sends the intention request, and its outcome appears only in resultIntentionPoint.
     */
    fun intentionPoints(body: IntentionRequest) {
        resultIntentionPoint.value = Resource.loading(null)
        leaderboardRepository.intentionPoints(body).enqueue(object : Callback<CoursesDetailResponse> {
            override fun onResponse(
                call: Call<CoursesDetailResponse>,
                response: Response<CoursesDetailResponse>
            ) {
                if (response.code() == 200) {
                    resultIntentionPoint.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultIntentionPoint.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                resultIntentionPoint.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Sends the program request, and its outcome appears only in resultProgramPoint.
     */
    fun programPoints(body: ProgramPointRequest) {
        resultProgramPoint.value = Resource.loading(null)
        leaderboardRepository.programPoints(body).enqueue(object : Callback<CoursesDetailResponse> {
            override fun onResponse(
                call: Call<CoursesDetailResponse>,
                response: Response<CoursesDetailResponse>
            ) {
                if (response.code() == 200) {
                    resultProgramPoint.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultProgramPoint.value = Resource.error(null, "Something went wrong")
                }
            }

            // Like the other point methods, a transport failure leaves data null and carries the
            // exception message.
            override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                resultProgramPoint.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Takes no arguments. Each call sets loading again and issues a fresh request, so calling it
     * repeatedly causes repeated network calls rather than reusing an earlier result.
     */
    fun chatbotToken(){
        resultChatBotTokenResponse.value = Resource.loading(null)
        leaderboardRepository.tokenCredential().enqueue(object : Callback<ChatBotTokenResponse> {
            override fun onResponse(
                call: Call<ChatBotTokenResponse>,
                response: Response<ChatBotTokenResponse>
            ) {
                if (response.code() == 200) {
                    resultChatBotTokenResponse.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultChatBotTokenResponse.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<ChatBotTokenResponse>, t: Throwable) {
                resultChatBotTokenResponse.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * id is a string passed straight through; an empty or unknown id is left for the server to
     * handle, typically showing up here as a non-200 error.
     */
    fun getBiometric(id:String){
        resultBiometricResponse.value = Resource.loading(null)
        leaderboardRepository.biometricInfo(id).enqueue(object : Callback<BiometricResponse> {
            override fun onResponse(
                call: Call<BiometricResponse>,
                response: Response<BiometricResponse>
            ) {
                if (response.code() == 200) {
                    resultBiometricResponse.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultBiometricResponse.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<BiometricResponse>, t: Throwable) {
                resultBiometricResponse.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Sends the usage log body, and the server's reply, not the request, becomes the success data.
     */
    fun getUsageLog(body: UsageLogRequest) {
        resultUsageLog.value = Resource.loading(null)
        leaderboardRepository.usageLog(body).enqueue(object : Callback<UsageLogResponse> {
            override fun onResponse(
                call: Call<UsageLogResponse>,
                response: Response<UsageLogResponse>
            ) {
                if (response.code() == 200) {
                    resultUsageLog.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultUsageLog.value = Resource.error(null, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<UsageLogResponse>, t: Throwable) {
                resultUsageLog.value = Resource.error(
                    null, t.message.toString()
                )
            }

        })
    }

    /**
     * Takes no input; calling it again while a request is in flight starts another send, and the
     * field ends with whichever reply comes back last.
     */
    fun sendVerification() {
        resultSendVerification.value = Resource.loading(null)
        leaderboardRepository.sendVerificationEmail().enqueue(object : Callback<SendVerificationResponse> {
            override fun onResponse(call: Call<SendVerificationResponse>, response: Response<SendVerificationResponse>
            ) {
                // As everywhere else, only status 200 is success.
                if (response.code() == 200) {
                    resultSendVerification.value = Resource.success(response.body()!!, "Success")
                } else {
                    resultSendVerification.value = Resource.error(null, "Something went wrong")
                }
            }

            // Ends with the same failure handling as the other methods, publishing the exception
            // message with null data.
            override fun onFailure(call: Call<SendVerificationResponse>, t: Throwable) {
                resultSendVerification.value = Resource.error(
                    null, t.message.toString()
                )
            }
        })
    }

}
