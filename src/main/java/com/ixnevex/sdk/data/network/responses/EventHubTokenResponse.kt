/*
 * Gson model of a reply nested under "Result". Every parameter has a default, so an absent key
 * yields an empty Result whose fields are null.
 */
package com.ixnevex.sdk.data.network.responses

import com.google.gson.annotations.SerializedName

data class EventHubTokenResponse(
    @SerializedName("Result")
    val result: Result =
        Result(),
) {
    data class Result(
        @SerializedName("Expiration")
        val expiration: String? = null,
        @SerializedName("Method")
        val method: String? = null,
        @SerializedName("Token")
        val token: String? = null,
        @SerializedName("Url")
        val url: String? = null,
    )
}
