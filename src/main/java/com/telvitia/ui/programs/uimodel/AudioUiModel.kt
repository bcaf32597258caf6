/*
 * Nullable id and two URL strings for one audio item.
 */
package com.telvitia.ui.programs.uimodel

data class AudioUiModel(
    var id: String?,
    var downloadUrl: String?,
    var privateUrl: String?
)
