/*
 * Wraps the JSON list of program rows that ProgramRowResponse describes.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramResponse(
    val rows: List<ProgramRowResponse>
)
