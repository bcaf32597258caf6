/*
 * Carries email, password, an optional invitation token and coordinates for Moshi to serialize,
 * with device defaulting to ANDROID.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequest(
        val email: String,
        val password: String,
        val invitationToken: String? = null,
        val device: String = "ANDROID",
        var longitude: Double,
        var latitude: Double
)
