/*
 * A JSON payload for one store purchase, with a Moshi adapter generated at build time.
 */
package com.telvitia.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProgramEntitlementData(
    val packageName: String,
    val productId: String,
    val purchaseToken: String,
)
