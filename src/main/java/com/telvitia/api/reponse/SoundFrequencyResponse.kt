/*
 * Moshi-parsed record whose non-null id is required, while every other field may be absent or
 * null.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundFrequencyResponse(
    val id: String,
    val description: String?,
    val audioURL: List<AudioResponse>?,
    val hidden: Boolean?,
    val name: String?,
    val isIncludedInCurrentUserTier: Boolean?
)
