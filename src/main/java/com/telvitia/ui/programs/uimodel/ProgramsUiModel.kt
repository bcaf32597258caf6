/*
 * Wraps an ordered list of program row models as one immutable value.
 */
package com.telvitia.ui.programs.uimodel

data class ProgramsUiModel(
    val rows: List<ProgramRowUiModel>
)
