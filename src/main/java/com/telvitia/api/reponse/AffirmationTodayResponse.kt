/*
 * Moshi's generated adapter reads today's affirmation; only detailedDescription can be reassigned
 * later.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmationTodayResponse(
    val id: String,
    val orderInList: Int,
    val text: String,
    var detailedDescription: String
)
