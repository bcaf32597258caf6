/*
 * The purchase screen's link to Google Play Billing. initPlayBilling connects to Play, then reports
 * the token of a subscription the user already holds (for an upgrade or downgrade) and the details
 * of the membership subscriptions that Play offers, which the screen turns into plan cards: none
 * when Play cannot be reached or does not answer. initPurchaseFlow opens Play's purchase sheet for
 * one offer; each bought subscription is acknowledged and handed to the screen, and a purchase that
 * does not go through reaches the screen as Play's response code and message.
 */
package com.telvitia.ui.purchase

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

class PlayBilling(private val activity: Activity, private val callbacks: PlayBillingCallbacks) :
    PurchasesUpdatedListener {

    /** What the screen hears from Play; it may be called on a billing thread. */
    interface PlayBillingCallbacks {
        fun onError(code: Int, message: String)
        fun onSuccess(purchase: Purchase)
        fun getSubscriptionList(data: MutableList<ProductDetails>)
        fun onPassExistingPurchaseToken(purchaseToken: String)
    }

    /** The connection to Play, shared with the screen's own plan check. */
    val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    fun initPlayBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("onBillingSetupFinished: $billingResult")
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    callbacks.getSubscriptionList(mutableListOf())
                    return
                }
                queryExistingPurchase()
                querySubscriptions()
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Opens Play's purchase sheet for [productDetails]' offer [offerToken]; a non-empty
     * [oldPurchaseToken] makes it a change of the subscription bought with that token.
     */
    fun initPurchaseFlow(activity: Activity, productDetails: ProductDetails, offerToken: String, oldPurchaseToken: String) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product))
        if (oldPurchaseToken.isNotEmpty()) {
            params.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).build()
            )
        }
        // A failure to open the sheet also reaches onPurchasesUpdated, which reports it.
        val result = billingClient.launchBillingFlow(activity, params.build())
        Timber.d("initPurchaseFlow: $result")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            callbacks.onError(billingResult.responseCode, billingResult.debugMessage)
            return
        }
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                // Play refunds a purchase that is not acknowledged within three days.
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { Timber.d("acknowledgePurchase: $it") }
            }
            callbacks.onSuccess(purchase)
        }
    }

    private fun queryExistingPurchase() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.let { callbacks.onPassExistingPurchaseToken(it.purchaseToken) }
            }
        }
    }

    /**
     * Asks for the membership subscriptions and hands them on in [PRODUCT_IDS] order, whatever order
     * Play answers in: the screen picks each card's product by its place in that list.
     */
    private fun querySubscriptions() {
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            Timber.d("querySubscriptions: $billingResult")
            val offered = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) productDetailsList else emptyList()
            callbacks.getSubscriptionList(offered.sortedBy { PRODUCT_IDS.indexOf(it.productId) }.toMutableList())
        }
    }

    companion object {
        /**
         * The Play products of the membership plans (the google.* ids PurchaseActivity knows). The
         * screen reverses the list, so it reads Sleep Well monthly, Sleep Well yearly, Full Access
         * monthly and Full Access yearly at places 0 to 3.
         */
        private val PRODUCT_IDS = listOf("google.premium.annual", "google.premium.monthly", "google.sleep.annual", "google.sleep.monthly")
    }
}
