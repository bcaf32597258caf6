/*
 * Gson-mapped record of an active program: its start date, current day, title and affirmation,
 * with nested commentary audio and program data. Every field is nullable or defaulted, so absent
 * keys leave null or an empty list.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * letting omitted keys keep these defaults.
 */
data class ActiveProgramResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("currentDay")
    var currentDay: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("affirmationId")
    var affirmationId: Int? = null,
    @SerializedName("affirmationText")
    var affirmationText: String? = null,
    @SerializedName("affirmationCommentaryAudio")
    var affirmationCommentaryAudio: List<AffirmationCommentaryAudioResponse?> = emptyList(),
    @SerializedName("affirmationCommentaryLabel")
    var affirmationCommentaryLabel: String? = null,

    @SerializedName("affirmationProgramData")
    var affirmationProgramData: AffirmationProgramDataResponse? = null
) : Serializable
