/*
 * Mutable state of a program and its affirmation; every field has a default, so an empty instance
 * can be filled in later.
 */
package com.telvitia.ui.programs.uimodel

data class ActiveProgramUiModel(
    var id: Int? = null,
    var startDate: String? = null,
    var currentDay: Int? = null,
    var title: String? = null,
    var affirmationId: Int? = null,
    var affirmationText: String? = null,
    var affirmationCommentaryAudio : List<AudioUiModel> = emptyList(),
    var affirmationCommentaryLabel : String? = null
)
