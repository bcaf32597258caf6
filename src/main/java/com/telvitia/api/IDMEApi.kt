/*
 * Retrofit interface for ID.me's OAuth token exchange and for reading the signed-in user's profile
 * attributes with the token that exchange returns.
 */
package com.telvitia.api

import com.telvitia.api.reponse.AccessTokenResponse
import com.telvitia.api.reponse.IdmeProfileResponse
import com.telvitia.api.request.AccessTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IDMEApi {

    @POST("oauth/token")
    fun getAccessToken(@Body request: AccessTokenRequest): Call<AccessTokenResponse>

    /**
     * The access token travels as a URL query parameter.
     */
    @GET("api/public/v3/attributes.json")
    fun getIdMeProfile(@Query("access_token") access_token: String):Call<IdmeProfileResponse>

}
