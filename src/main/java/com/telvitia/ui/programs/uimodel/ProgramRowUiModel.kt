/*
 * Program row data, optionally carrying active-program state and Google Play Billing SkuDetails.
 */
package com.telvitia.ui.programs.uimodel

import com.android.billingclient.api.SkuDetails

/**
 * Only id and hasPastPurchase are non-null; skuDetails and squareArt have no defaults, so they
 * must be passed even when null.
 */
data class ProgramRowUiModel(
    val id:String,
    val description: String?,
    var hasCurrentOrPastStartStarted: Boolean?,
    val hasPastPurchase:Boolean,
    val hidden: Boolean?,
    val isIncludedInCurrentUserTier: Boolean?,
    val title: String?,
    val type: String?,
    val archived: Boolean?,
    val activeProgramUiModel: ActiveProgramUiModel? = null,
    val userIdActive: String? = null,
    val skuDetails: SkuDetails?,
    val slug: String?,
    var squareArt: SquareArtUiModel?
)
