/*
 * Holds one membership plan for display: id, storeID, title and retailPrice are required, the
 * other response fields may be null, and skuDetails defaults to null when none is passed.
 */
package com.telvitia.ui.membership.uimodel

import com.android.billingclient.api.SkuDetails

data class PlanUiModel(
    val description: String?,
    val id: String,
    val renewalPeriod: String?,
    val retailPrice: Double,
    val storeID: String,
    val title: String,
    val subscriptionTier: String?,
    val slug: String?,
    val subscriptionTierOrderInList: Int?,
    val source: String?,
    val skuDetails: SkuDetails? = null
)
