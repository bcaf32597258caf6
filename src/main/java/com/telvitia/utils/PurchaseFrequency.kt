/*
 * The renewal periods a membership is bought for (PurchaseActivity); AppsFlyer's add-to-cart event
 * sends the name.
 */
package com.telvitia.utils

enum class PurchaseFrequency {
    MONTHLY,
    YEARLY
}
