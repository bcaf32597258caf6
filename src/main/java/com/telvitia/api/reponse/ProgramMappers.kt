/*
 * Converts API response objects into the UI models used by the programs screens, and nested
 * responses go through their own toUiModel. JvmName makes these top-level functions visible to
 * Java under the class name ProgramResponseKt.
 */
@file:JvmName("ProgramResponseKt")

package com.telvitia.api.reponse

import com.telvitia.ui.programs.uimodel.ActiveProgramUiModel
import com.telvitia.ui.programs.uimodel.AudioUiModel
import com.telvitia.ui.programs.uimodel.FileUiModel
import com.telvitia.ui.programs.uimodel.SquareArtUiModel

/**
 * A null file stays null; otherwise it is mapped with FileResponse.toUiModel.
 */
fun SquareArtResponse.toUiModel() = SquareArtUiModel(
    id = id,
    mongoId = mongoId,
    affirmationProgramId = affirmationProgramId,
    fileId = fileId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    file = file?.toUiModel()
)

fun FileResponse.toUiModel() = FileUiModel(
    id = id,
    name = name,
    sizeInBytes = sizeInBytes,
    privateUrl = privateUrl,
    publicUrl = publicUrl,
    tenantId = tenantId
)

fun ActiveProgramResponse.toUiModel() = ActiveProgramUiModel(
    id = id,
    startDate = startDate,
    currentDay = currentDay,
    title = title,
    affirmationId = affirmationId,
    affirmationText = affirmationText,
    affirmationCommentaryAudio = affirmationCommentaryAudio.mapNotNull { it?.toAudioUiModel() },
    affirmationCommentaryLabel = affirmationCommentaryLabel
)

/**
 * The id is passed on as text through toString.
 */
fun AffirmationCommentaryAudioResponse.toUiModel() = AudioUiModel(
    id = id.toString(),
    downloadUrl = downloadUrl,
    privateUrl = privateUrl
)
