/*
 * One sound variant of a frequency; most fields are nullable, and the audio list stays null when
 * the response lacks it.
 */
package com.telvitia.ui.frequencies.uimodel

import com.telvitia.ui.programs.uimodel.AudioUiModel

data class SoundFrequencyUiModel(
    val id: String = "",
    val description: String? = "",
    val audioURL: List<AudioUiModel>? = null,
    val hidden: Boolean? = false,
    val name: String? = "",
    val isIncludedInCurrentUserTier: Boolean? = false
)
