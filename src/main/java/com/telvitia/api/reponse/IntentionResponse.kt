/*
 * Carries one intention parsed from JSON, with its checked and favorite state kept mutable.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and isFavorited becomes false when absent.
 */
@JsonClass(generateAdapter = true)
data class IntentionResponse (
    val id: String?,
    val text: String?,
    val detailedDescription: String?,
    val orderInList: Int?,
    var is_checked: Int,
    val sentAt: String?,
    val favoritedAt: String?,
    val createdAt: String?,
    var isFavorited: Boolean = false,
    var timeZone: String? = ""
)
