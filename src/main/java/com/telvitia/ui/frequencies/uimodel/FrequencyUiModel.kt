/*
 * Holds one frequency for display with up to three sound variants; its download and favourite
 * flags are vars that can change in place, unlike the other fields.
 */
package com.telvitia.ui.frequencies.uimodel

data class FrequencyUiModel(
    val description: String = "",
    val descriptionSSML: String? = "",
    val hidden: Boolean = false,
    val id: String = "",
    val soundOnly: SoundFrequencyUiModel? = null,
    val soundWithMusic: SoundFrequencyUiModel? = null,
    val soundWithNature: SoundFrequencyUiModel? = null,
    val title: String = "",
    var isDownload: Boolean = false,
    var isDownloading : Boolean = false,
    var isFavorited: Boolean = false
)
