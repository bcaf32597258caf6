/*
 * Holds the JSON reply of a token request as a Gson model, where each @SerializedName maps a wire
 * key onto a property whatever the key's case or prefix.
 */
package com.ixnevex.sdk.data.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @Expose
    @SerializedName("access_token") val accessToken: String,

    @Expose
    @SerializedName("token_type") val tokenType: String,

    @Expose
    @SerializedName("expires_in") val expiresIn: Int,

    @Expose
    @SerializedName("as:client_id") val clientId: String,

    @Expose
    @SerializedName("roles") val roles: String,

    @Expose
    @SerializedName("Email") val email: String,

    @Expose
    @SerializedName("Name") val name: String,

    @Expose
    @SerializedName("LastName") val lastName: String,

    @Expose
    @SerializedName("RegistrationDate") val registrationDate: String,

    @Expose
    @SerializedName("UserId") val userId: String,

    @Expose
    @SerializedName("refresh_token") val refreshToken: String,
)
