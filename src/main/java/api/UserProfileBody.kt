/*
 * Request body for a user profile, which Gson writes under the capitalised JSON keys given by
 * SerializedName.
 */
package api

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out of the JSON.
 */
data class UserProfileBody(
    @SerializedName("DateOfBirth")
    private val dateOfBirth: String,
    @SerializedName("Gender")
    private val gender: String,
    @SerializedName("Height")
    private val height: Int?,
    @SerializedName("Weight")
    private val weight: Int?,
    @SerializedName("TimeToGoToSleep")
    private val timeToGoToSleep: Int?,
    @SerializedName("TimeToWakeUp")
    private val timeToWakeUp: Int?,
    @SerializedName("Location")
    private val location: UserProfileLocationBody?
)
