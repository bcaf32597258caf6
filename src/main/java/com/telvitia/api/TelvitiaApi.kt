/*
 * Declares the app backend's REST endpoints as a Retrofit interface: authentication, device
 * registration, purchases, favorites, affirmation programs, courses, leaderboard points, gratitude
 * journal and biometric suggestions. Most methods return a Call that the caller enqueues or
 * executes, while the suspend methods are meant to be awaited from a coroutine. Several paths are
 * shared by more than one method, and those methods differ only in body, fixed query or response
 * type.
 */
package com.telvitia.api

import com.google.gson.JsonObject
import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.api.reponse.AffirmationTodayResponse
import com.telvitia.api.reponse.BiometricResponse
import com.telvitia.api.reponse.ChatBotTokenResponse
import com.telvitia.api.reponse.CodeVerifierResponse
import com.telvitia.api.reponse.FrequencyResponse
import com.telvitia.api.reponse.IdmeProfileResponse
import com.telvitia.api.reponse.IdmeProfileResponseX
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.api.reponse.LatestVersionResponse
import com.telvitia.api.reponse.PlanResponse
import com.telvitia.api.reponse.ProgramResponse
import com.telvitia.api.reponse.SendVerificationResponse
import com.telvitia.api.reponse.UsageLogResponse
import com.telvitia.api.reponse.UserResponse
import com.telvitia.api.reponse.updateTracking.UpdateTrackingResponse
import com.telvitia.api.request.ChangePasswordRequest
import com.telvitia.api.request.DataUserSaved
import com.telvitia.api.request.ForgotPasswordRequest
import com.telvitia.api.request.RegisterDevice
import com.telvitia.api.request.SignUpRequest
import com.telvitia.api.request.UpdateTrackingRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.api.request.UserRequest
import com.telvitia.domain.repository.StartProgramData
import com.telvitia.domain.repository.UserEntitlementData
import com.telvitia.domain.repository.UserProgramEntitlementData
import com.telvitia.ui.courses.model.CourseVideo.CourseVideoResponse
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.courses.model.courseTime.SaveCourseTimeRequest
import com.telvitia.ui.courses.model.courseTime.SaveTime
import com.telvitia.ui.courses.model.coursesList.CoursesListResponse
import com.telvitia.ui.gratitudeJournal.model.addGratitude.AddGratitudeJournalRequest
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.GratitudeListResponse
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.FrequencyPlayedRequest
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.leaderboard.model.leaderboardList.LeaderboardListResponse
import com.telvitia.ui.leaderboard.model.myLeaderboard.MyLeaderboardResponse
import com.telvitia.ui.leaderboard.model.program.ProgramPointRequest
import com.telvitia.ui.leaderboard.model.share.ShareRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TelvitiaApi {

    @GET("auth/me")
    fun getUser(): Call<UserResponse>

    /**
     * Forwards the profile object read from ID.me to this backend as the request body; the reply
     * is parsed as IdmeProfileResponseX.
     */
    @POST("auth/store-IdMe-Response")
    fun idmeProfile(@Body body: IdmeProfileResponse):Call<IdmeProfileResponseX>

    /**
     * Same path as chatbotToken, but without type=KEY and parsed as CodeVerifierResponse.
     */
    @GET("idme/createCredentials")
    fun idmeCredential(): Call<CodeVerifierResponse>

    /**
     * Shares its path with updateTracking; this one posts with no body at all.
     */
    @POST("auth/update-tracking")
    fun checkUpdateTracking(): Call<UpdateTrackingResponse>

    @POST("usage-log")
    fun usageLog(@Body body: UsageLogRequest): Call<UsageLogResponse>

    @POST("auth/update-tracking")
    fun updateTracking(@Body body: UpdateTrackingRequest): Call<UpdateTrackingResponse>

    /**
     * The device id is substituted into the path, and the reply is read as a bare boolean.
     */
    @DELETE("auth/device/{deviceId}")
    fun logoutApi(@Path("deviceId") deviceId: String): Call<Boolean>

    /**
     * Typed Any, so Gson builds generic maps, lists, strings, numbers or booleans from whatever
     * JSON comes back.
     */
    @POST("auth/sign-up")
    fun signUp(@Body signUp: SignUpRequest): Call<Any>

    @PUT("auth/profile")
    fun setProfile(@Body data: DataUserSaved): Call<Boolean>

    /**
     * Sets Content-Type explicitly and reads the reply as a String rather than a model object.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/sign-in")
    fun signIn(
        @Body user: UserRequest,
    ): Call<String>

    @PUT("auth/change-password")
    fun changePassword(@Body data: ChangePasswordRequest): Call<Any>

    /**
     * Asks the backend to mail the signed-in user a link that confirms their address; no body.
     */
    @POST("auth/send-verification-email")
    fun sendEmailVerification(): Call<SendVerificationResponse>

    @POST("auth/send-password-reset-email")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Call<Boolean>

    /**
     * Callers that omit source send source=Google.
     */
    @GET("entitlement/source")
    fun getMemberships(@Query("source") source: String="Google"): Call<List<PlanResponse>>

    /**
     * By default every subscribed sound is requested, not only the favorites.
     */
    @GET("sound-title/subscribed")
    fun getFrequenciesSound(@Query("favoritesOnly") favoritesOnly: Boolean = false): Call<List<FrequencyResponse>>

    @POST("auth/device")
    fun registerDevice(@Body registerDevice: RegisterDevice): Call<Boolean>

    /**
     * The fixed type=KEY query in the path is sent on every call, and the reply is parsed as
     * ChatBotTokenResponse.
     */
    @GET("idme/createCredentials?type=KEY")
    fun chatbotToken(): Call<ChatBotTokenResponse>

    @GET("affirmation/favorite")
    fun getFavoriteAffirmation():Call<Any>

    @POST("affirmation/{id}/favorite")
    fun  favoriteAffirmation(@Path("id") id: String): Call<Boolean>

    @DELETE("affirmation/{id}/favorite")
    fun deleteFavoriteAffirmation(@Path("id") id: String): Call<Boolean>

    /**
     * Returns plain strings rather than FrequencyResponse objects.
     */
    @GET("sound-title/favorite")
    fun getSyncFavoritesFrequenciesSound(): Call<List<String>>

    @POST("sound-title/{frequencyId}/favorite")
    fun setFavoriteSound(@Path("frequencyId") frequencyId: String): Call<Boolean>

    @DELETE("sound-title/{frequencyId}/favorite")
    fun deleteFavoriteSound(@Path("frequencyId") frequencyId: String): Call<Boolean>

    @GET("affirmation-program/{affirmationProgramId}/entitlement")
    fun getProgramInformation(@Path("affirmationProgramId") affirmationProgramId: String):Call<Any>

    /**
     * Because it is a suspend function that returns the body directly, it completes with the
     * parsed object on a 2xx response and throws HttpException otherwise.
     */
    @GET("mobile-app/latest-version")
    suspend fun getLatestVersion(): LatestVersionResponse

    @POST("user-entitlement/android")
    suspend fun purchaseMembership(@Query("receipt") receipt: String, @Query("entitlementStoreId") entitlementStoreId: String):Call<Any>

    @POST("user-affirmation-program/android")
    suspend fun purchaseProgram(@Query("receipt") receipt: String, @Query("affirmationProgramEntitlementStoreId") entitlementStoreId: String):Call<Any>

    /**
     * Same path as purchaseMembership, but sends the entitlement as a JSON body instead of as
     * query parameters.
     */
    @POST("user-entitlement/android")
    fun userEntitlement(@Body userEntitlementData: UserEntitlementData): Call<Boolean>

    /**
     * Likewise shares its path with purchaseProgram, with the data sent in a body.
     */
    @POST("user-affirmation-program/android")
    fun userEntitlementProgram(@Body userProgramEntitlementData: UserProgramEntitlementData): Call<Any>

    /**
     * Four methods post to createleaderboard and differ only in the request body type; all parse
     * the reply as CoursesDetailResponse.
     */
    @POST("createleaderboard")
    fun updateFrequencyTime(@Body body: FrequencyPlayedRequest): Call<CoursesDetailResponse>

    @POST("createleaderboard")
    fun intentionPoints(@Body body: IntentionRequest): Call<CoursesDetailResponse>

    @POST("createleaderboard")
    fun programPoints(@Body body: ProgramPointRequest): Call<CoursesDetailResponse>

    @POST("createleaderboard")
    fun sharePoints(@Body body: ShareRequest): Call<CoursesDetailResponse>

    @GET("courses/find/{id}")
    fun getCoursesDetail(@Path("id") id: String): Call<CoursesDetailResponse>

    @GET("courses/listing")
    fun getCourses(): Call<CoursesListResponse>

    @POST("courses/watch")
    fun saveCoursesWatchTime(@Body body: SaveCourseTimeRequest): Call<CoursesDetailResponse>

    @POST("courses/courseUsed")
    fun saveVideoWatchTime(@Body body: SaveTime): Call<CourseVideoResponse>

    /**
     * viewType defaults to null, and Retrofit leaves a null query parameter out of the URL
     * entirely.
     */
    @GET("alluserleaderboard")
    fun getLeaderList(
        @Query("filter") filter: String,
        @Query("viewType") viewType: String? = null
    ): Call<LeaderboardListResponse>

    @GET("leaderboard")
    fun getMyLeaderboard(
        @Query("filter") filter: String
    ): Call<MyLeaderboardResponse>

    /**
     * A GET whose reply is parsed as CoursesDetailResponse, like the leaderboard point posts.
     */
    @GET("affirmations/{id}/share")
    fun shareAffirmations(@Path("id") id: String):Call<CoursesDetailResponse>

    /**
     * Both filters default to false and, being non-null, are always sent.
     */
    @GET("affirmation-program")
    fun getAffirmationProgram(@Query("filter[hidden]") hidden: Boolean = false, @Query("filter[sendToAllUsersInTier]") sendToAllUsersInTier: Boolean = false):Call<ProgramResponse>

    /**
     * Takes the same two filters as getAffirmationProgram on a different path.
     */
    @GET("affirmation-latest")
    fun getLatestAffirmationProgram(@Query("filter[hidden]") hidden: Boolean = false, @Query("filter[sendToAllUsersInTier]") sendToAllUsersInTier: Boolean = false):Call<ProgramResponse>

    @GET("affirmation-program/active")
    fun getActiveProgram():Call<ActiveProgramResponse>

    /**
     * Starts a program from StartProgramData and replies with the same ActiveProgramResponse that
     * getActiveProgram returns.
     */
    @POST("user-affirmation-program")
    fun startPrograms(@Body data: StartProgramData):Call<ActiveProgramResponse>

    @GET("affirmation/program/{id}/unlocked")
    fun getAffirmationListDetails(@Path("id") id: String):Call<List<IntentionResponse>>

    @GET("affirmation/{id}")
    fun getAffirmationDetails(@Path("id") id: String):Call<AffirmationResponse>

    @GET("affirmation/today")
    fun getAffirmationToday():Call<AffirmationTodayResponse>

    /**
     * Same path as getFavoriteAffirmation, but a plain Call parsed as a list of IntentionResponse.
     */
    @GET("affirmation/favorite")
    fun getAffirmationFavorite():Call<List<IntentionResponse>>

    @GET("daily-gratittude-journal-list")
    fun getGratitudeList():Call<GratitudeListResponse>

    /**
     * The reply is left as a raw Gson JsonObject rather than a model class.
     */
    @POST("daily-gratittude-journal")
    fun addGratitudeJournal(@Body body: AddGratitudeJournalRequest):Call<JsonObject>

    /**
     * The ids query takes one string, so any joining of several ids is up to the caller.
     */
    @DELETE("delete-daily-gratittude-journal")
    fun deleteGratitudeJournal(@Query("ids") id: String):Call<Boolean>

    /**
     * The id goes in the path, and the reply is a single BiometricResponse.
     */
    @GET("mybiometric/suggestion/{id}")
    fun biometricInfo(@Path("id") id: String):Call<BiometricResponse>

    /**
     * The timestamp string is sent verbatim, so its format is whatever the caller builds.
     */
    @GET("affirmation/sent")
    fun getAffirmation(@Query("createdAtAfter") createAtAfter: String):Call<List<IntentionResponse>>

}
