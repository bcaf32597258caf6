/*
 * Mutable holder of square art record fields; every field is nullable and defaults to null, so an
 * empty instance is valid.
 */
package com.telvitia.ui.programs.uimodel

data class SquareArtUiModel(
    var id: Int? = null,
    var mongoId: String? = null,
    var affirmationProgramId: Int? = null,
    var fileId: Int? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var file: FileUiModel? = null,
)
