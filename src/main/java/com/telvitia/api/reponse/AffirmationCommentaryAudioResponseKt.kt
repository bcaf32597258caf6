/*
 * Maps commentary audio responses to the UI audio model.
 */
@file:JvmName("AffirmationCommentaryAudioResponseKt")

package com.telvitia.api.reponse

import com.telvitia.ui.programs.uimodel.AudioUiModel

fun AffirmationCommentaryAudioResponse.toAudioUiModel(): AudioUiModel {
    // A null id stays null through the safe call instead of becoming the text "null".
    return AudioUiModel(
        id = id?.toString(),
        downloadUrl = downloadUrl,
        privateUrl = privateUrl
    )
}
