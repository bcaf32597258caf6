/*
 * Holds a program's JSON pricing: its source plus regular and discounted store IDs and retail
 * prices.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramDetailResponse(
    val source: String,
    val storeID: String,
    val storeIDDiscount: String,
    val retailPrice: Double,
    val retailPriceDiscount: Double
)
