/*
 * Declares two calls that report a store purchase to the server, one general and one tied to a
 * product.
 */
package com.telvitia.domain.repository

import retrofit2.Call

interface PurchaseRepository {

    fun userEntitlement(packageName: String,purchaseToken: String):Call<Boolean>

    fun userEntitlementProgram(packageName: String,productId: String,purchaseToken: String):Call<Any>
}
