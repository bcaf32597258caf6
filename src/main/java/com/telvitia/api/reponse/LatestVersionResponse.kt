/*
 * Gson maps the JSON keys iOS and Android to nullable version strings.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

data class LatestVersionResponse(
    @SerializedName("iOS")
    var iOS: String? = null,
    @SerializedName("Android")
    var android: String? = null
)
