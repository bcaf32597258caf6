/*
 * Gson reads the nested create object into CreateResponse, and a missing key leaves it null.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

data class DeviceResponse(
    @SerializedName("create")
    var create: CreateResponse?
)
