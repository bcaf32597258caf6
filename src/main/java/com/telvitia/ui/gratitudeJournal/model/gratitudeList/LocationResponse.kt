/*
 * Gson reads the coordinates array as strings, and a missing key keeps the empty list.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("coordinates")
    var coordinates: List<String> = listOf()
)
