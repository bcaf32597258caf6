/*
 * Wraps purchase details in request bodies and returns the API's unexecuted calls.
 */
package com.telvitia.domain.repository

import com.telvitia.network.NetworkUtils
import retrofit2.Call

class PurchaseRepositoryDefault(private val networkUtils: NetworkUtils):PurchaseRepository {

    override fun userEntitlement(
        packageName: String,
        purchaseToken: String
    ): Call<Boolean> {
        // Named arguments keep packageName and purchaseToken from being swapped, since both are
        // strings.
        return networkUtils.getApiInstance().userEntitlement(UserEntitlementData(packageName = packageName,purchaseToken = purchaseToken))
    }

    override fun userEntitlementProgram(
        packageName: String,
        productId: String,
        purchaseToken: String
    ): Call<Any> {
        // These three strings are passed by position, so their order must match the
        // UserProgramEntitlementData constructor.
        return networkUtils.getApiInstance().userEntitlementProgram(UserProgramEntitlementData(packageName, productId, purchaseToken))
    }
}
