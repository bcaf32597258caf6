/*
 * Describes a frequency with up to three optional sound variants and a mutable favourite flag.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, and isFavorited stays false when JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class FrequencyResponse(
    val description: String?,
    val descriptionSSML: String?,
    val hidden: Boolean,
    val id: String,
    val soundOnly: SoundFrequencyResponse?,
    val soundWithMusic: SoundFrequencyResponse?,
    val soundWithNature: SoundFrequencyResponse?,
    val title: String?,
    var isFavorited: Boolean = false
)
