/*
 * Purchase request body holding the package name and purchase token; Moshi codegen builds its JSON
 * adapter.
 */
package com.telvitia.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEntitlementData
    (
    val packageName: String, val purchaseToken: String
)
