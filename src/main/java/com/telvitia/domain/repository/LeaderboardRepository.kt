/*
 * Forwards leaderboard and points requests, plus several account endpoints, to the API instance
 * from NetworkUtils. Points come from sharing an affirmation, played frequency time, shares,
 * intentions and programs, and all five of these answer with CoursesDetailResponse. The rest fetch
 * leaderboards, credentials, tokens, biometric info, tracking status, usage logs and the
 * verification email. Nothing is cached or combined here: each method returns an unexecuted
 * Retrofit Call that the caller must execute or enqueue once.
 */
package com.telvitia.domain.repository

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
import com.telvitia.network.NetworkUtils
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.FrequencyPlayedRequest
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.leaderboard.model.leaderboardList.LeaderboardListResponse
import com.telvitia.ui.leaderboard.model.myLeaderboard.MyLeaderboardResponse
import com.telvitia.ui.leaderboard.model.program.ProgramPointRequest
import com.telvitia.ui.leaderboard.model.share.ShareRequest
import retrofit2.Call

class LeaderboardRepository(var networkUtils: NetworkUtils) {

    /**
     * date is passed through as given; this class neither formats nor checks it.
     */
    fun getMyLeaderboard(date:String):Call<MyLeaderboardResponse>{
      return networkUtils.getApiInstance().getMyLeaderboard(date)
    }
    /**
     * filter and viewType go to getLeaderList, and viewType defaults to null when omitted.
     */
    fun leaderboardList(offset: String, limit: String,  filter: String,viewType:String?=null):Call<LeaderboardListResponse>{
        return networkUtils.getApiInstance().getLeaderList(filter,viewType)
    }
    /**
     * Takes the affirmation id; the reply is typed CoursesDetailResponse like the other points
     * calls.
     */
    fun shareAffirmation(id : String):Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().shareAffirmations(id)
    }
    fun updateFrequencyTime(body: FrequencyPlayedRequest):Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().updateFrequencyTime(body)
    }
    fun sharePoints(body: ShareRequest):Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().sharePoints(body)
    }
    fun intentionPoints(body: IntentionRequest):Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().intentionPoints(body)
    }
    fun programPoints(body: ProgramPointRequest):Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().programPoints(body)
    }
    fun idmeCredential():Call<CodeVerifierResponse>{
        return networkUtils.getApiInstance().idmeCredential()
    }
    fun tokenCredential():Call<ChatBotTokenResponse>{
        return networkUtils.getApiInstance().chatbotToken()
    }
    /**
     * The request body is an IdmeProfileResponse and the reply an IdmeProfileResponseX.
     */
    fun idmeProfile(body:IdmeProfileResponse):Call<IdmeProfileResponseX>{
        return networkUtils.getApiInstance().idmeProfile(body)
    }
    fun biometricInfo(id:String):Call<BiometricResponse>{
        return networkUtils.getApiInstance().biometricInfo(id)
    }
    /**
     * updateTracking sends a change and checkUpdateTracking reads the current state; both reply
     * with UpdateTrackingResponse.
     */
    fun updateTracking(body:UpdateTrackingRequest):Call<UpdateTrackingResponse>{
        return networkUtils.getApiInstance().updateTracking(body)
    }
    fun checkUpdateTracking():Call<UpdateTrackingResponse>{
        return networkUtils.getApiInstance().checkUpdateTracking()
    }
    fun usageLog(body:UsageLogRequest):Call<UsageLogResponse>{
        return networkUtils.getApiInstance().usageLog(body)
    }
    /**
     * Takes no arguments, so this side sends no address for the email.
     */
    fun sendVerificationEmail():Call<SendVerificationResponse>{
        return networkUtils.getApiInstance().sendEmailVerification()
    }
}
