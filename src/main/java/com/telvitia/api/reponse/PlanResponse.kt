/*
 * Describes one purchasable plan parsed from JSON.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects JSON that lacks id, retailPrice, storeID or title.
 */
@JsonClass(generateAdapter = true)
data class PlanResponse(
    val description: String?,
    val id: String,
    val renewalPeriod: String?,
    val retailPrice: Double,
    val storeID: String,
    val title: String,
    val subscriptionTier: String?,
    val slug: String?,
    val subscriptionTierOrderInList: Int?,
    val source: String?
)
