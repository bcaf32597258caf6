/*
 * Gson fills deviceId and deviceType from the matching JSON keys, and either may be null.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

data class CreateResponse(
    @SerializedName("deviceId")
    var deviceId: String?,
    @SerializedName("deviceType")
    var deviceType: String?
)
