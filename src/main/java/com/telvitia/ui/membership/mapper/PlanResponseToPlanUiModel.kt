/*
 * Declares how a PlanResponse, optionally paired with Play Billing SkuDetails, becomes a
 * PlanUiModel.
 */
package com.telvitia.ui.membership.mapper

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.PlanResponse
import com.telvitia.ui.membership.uimodel.PlanUiModel

interface PlanResponseToPlanUiModel {
    fun mapFrom(
        from: PlanResponse,
        skuDetail: SkuDetails? = null
    ): PlanUiModel
}
