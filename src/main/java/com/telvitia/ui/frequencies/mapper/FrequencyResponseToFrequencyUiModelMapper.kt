/*
 * Converts an API frequency response into the UI model, replacing a null title or description with
 * an empty string and mapping each of the three optional sound variants, and their audio lists,
 * only when present. Each private helper handles one nesting level: frequency, then sound variant,
 * then audio entry.
 */
package com.telvitia.ui.frequencies.mapper

import com.telvitia.api.reponse.AudioResponse
import com.telvitia.api.reponse.FrequencyResponse
import com.telvitia.api.reponse.SoundFrequencyResponse
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.programs.uimodel.AudioUiModel
import com.telvitia.utils.Mapper

class FrequencyResponseToFrequencyUiModelMapper : Mapper<FrequencyResponse, FrequencyUiModel> {

    /**
     * The download flags are not set here, so every mapped frequency starts with isDownload and
     * isDownloading false.
     */
    override fun mapFrom(from: FrequencyResponse): FrequencyUiModel {
        return FrequencyUiModel(
            description = from.description ?: "",
            descriptionSSML = from.descriptionSSML,
            hidden = from.hidden,
            id = from.id,
            soundOnly = from.soundOnly?.let { mapSoundFrequencyUiModel(it) },
            soundWithMusic = from.soundWithMusic?.let { mapSoundFrequencyUiModel(it) },
            soundWithNature = from.soundWithNature?.let { mapSoundFrequencyUiModel(it) },
            title = from.title ?: "",
            isFavorited = from.isFavorited
        )
    }

    /**
     * A null audioURL list stays null rather than becoming empty, so callers must tell missing
     * audio apart from an empty list.
     */
    private fun mapSoundFrequencyUiModel(from: SoundFrequencyResponse): SoundFrequencyUiModel {
        return SoundFrequencyUiModel(
            id = from.id,
            description = from.description,
            audioURL = from.audioURL?.map { mapAudioUiModel(it) },
            hidden = from.hidden,
            name = from.name,
            isIncludedInCurrentUserTier = from.isIncludedInCurrentUserTier
        )
    }

    private fun mapAudioUiModel(audioResponse: AudioResponse): AudioUiModel {
        return AudioUiModel(
            id = audioResponse.id,
            downloadUrl = audioResponse.downloadUrl,
            privateUrl = audioResponse.privateUrl
        )
    }
}
