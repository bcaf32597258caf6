/*
 * Declares the Retrofit calls for token exchange, event-hub token and profile update. All four
 * token methods hit the same form-encoded /auth/token endpoint and differ only in their fields and
 * headers. The Call-returning methods are meant to be run through ApiCallExecutor. The suspend
 * methods return Response directly and leave status checks to the caller.
 */
package api

import com.ixnevex.sdk.data.network.responses.AccessTokenResponse
import com.ixnevex.sdk.data.network.responses.EventHubTokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface SleepScoreApi {

    /**
     * Authenticates with the API key header plus an external user id, not with client credentials.
     */
    @POST("/auth/token")
    @FormUrlEncoded
    fun loginWithExternalUserId(
        @Field(value = "grant_type", encoded = false) grantType: String,
        @Header(value = "SleepScore-ApiKey") apiKey: String,
        @Field(value = "external_user_id", encoded = false) externalUserId: String
    ): Call<AccessTokenResponse>

    @POST("/auth/token")
    @FormUrlEncoded
    fun requestClientCredentialsToken(
        @Field(value = "grant_type", encoded = false) grantType: String,
        @Field(value = "client_id", encoded = false) clientId: String,
        @Field(value = "client_secret", encoded = false) clientSecret: String,
        @Field(value = "token", encoded = false) token: String
    ): Call<AccessTokenResponse>

    /**
     * Being suspend, this returns Response rather than Call, so no ApiCallExecutor wrapping
     * applies.
     */
    @POST("/auth/token")
    @FormUrlEncoded
    suspend fun requestAccessToken(
        @Field(value = "grant_type", encoded = false) grantType: String,
        @Field(value = "client_id", encoded = false) clientId: String,
        @Field(value = "client_secret", encoded = false) clientSecret: String,
        @Field(value = "refresh_token", encoded = false) refreshToken: String
    ): Response<AccessTokenResponse>

    @POST("/auth/token")
    @FormUrlEncoded
    suspend fun refreshAccessToken(
        @Field(value = "grant_type", encoded = false) grantType: String,
        @Header(value = "SleepScore-ApiKey") apiKey: String,
        @Field(value = "refresh_token", encoded = false) refreshToken: String
    ): Response<AccessTokenResponse>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path.
     * "/auth/token" resolves against the host root.
     */
    @POST("healthevents/token")
    fun fetchEventHubToken(): Call<EventHubTokenResponse>

    /**
     * The profile must be wrapped so the JSON nests it under "Data".
     */
    @PUT("userprofile")
    fun updateUserProfile(@Body requestData: RequestDataWrapper<UserProfileBody>): Call<Void>
}
