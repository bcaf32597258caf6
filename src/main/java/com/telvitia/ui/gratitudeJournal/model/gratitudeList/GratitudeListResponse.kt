/*
 * Gson maps rows and count. Every field has a default, so a missing key keeps the empty list or
 * zero.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

data class GratitudeListResponse(
    @SerializedName("rows")
    var rows: MutableList<RowResponse> = ArrayList(),
    @SerializedName("count")
    var count: Int = 0
)
