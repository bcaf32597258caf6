/*
 * Holds one intention for display; only is_checked and isFavorited are var, so the UI can flip
 * them in place.
 */
package com.telvitia.ui.intentions.uimodel

data class IntentionUiModel(
    val id: String?,
    val text: String?,
    val detailedDescription: String?,
    val orderInList: Int?,
    val sentAt: String?,
    var is_checked: Int,
    val favoritedAt:String?,
    val createdAt:String?,
    var isFavorited:Boolean,
    val timeZone:String?,
)
