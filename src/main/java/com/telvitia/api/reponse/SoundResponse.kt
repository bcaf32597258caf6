/*
 * Moshi-parsed, Serializable record with optional text and audio list, plus a required non-null
 * isPlaying flag that can be changed.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SoundResponse(
    val description: String?,
    val label: String?,
    var isPlaying: Boolean,
    val audioURL: List<AudioResponse>?,
) : Serializable
