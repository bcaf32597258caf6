/*
 * Location part of the profile body, which Gson writes as a TimeZone number.
 */
package api

import com.google.gson.annotations.SerializedName

data class UserProfileLocationBody(
    @SerializedName("TimeZone")
    private val timeZone: Int,
)
