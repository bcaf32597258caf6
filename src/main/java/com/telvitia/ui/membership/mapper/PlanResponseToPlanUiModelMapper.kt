/*
 * Implements the plan mapping by copying each PlanResponse field straight into PlanUiModel and
 * attaching the given SkuDetails unchanged, so a null skuDetail leaves skuDetails null.
 */
package com.telvitia.ui.membership.mapper

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.PlanResponse
import com.telvitia.ui.membership.uimodel.PlanUiModel

class PlanResponseToPlanUiModelMapper : PlanResponseToPlanUiModel {

    override fun mapFrom(
        from: PlanResponse,
        skuDetail: SkuDetails?
    ): PlanUiModel {
        // Arguments are positional, so their order must match PlanUiModel's constructor; swapping
        // same-typed nullable strings such as renewalPeriod and subscriptionTier would still
        // compile.
        return PlanUiModel(
            from.description,
            from.id,
            from.renewalPeriod,
            from.retailPrice,
            from.storeID,
            from.title,
            from.subscriptionTier,
            from.slug,
            from.subscriptionTierOrderInList,
            from.source,
            skuDetail
        )
    }
}
