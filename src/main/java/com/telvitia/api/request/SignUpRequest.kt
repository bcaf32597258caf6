/*
 * Carries the fields of an account sign-up, with consent flags, timezone and coordinates, as one
 * value that Moshi turns into JSON.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter; callers may omit invitationToken, which stays null, and the
 * phone and push opt-ins, which default to true.
 */
@JsonClass(generateAdapter = true)
data class SignUpRequest(
        val email: String,
        val invitationToken: String? = null,
        val firstName: String,
        val lastName: String,
        val password: String,
        val phoneNumber: String,
        val phoneOptIn: Boolean = true,
        val pushOptIn: Boolean = true,
        val privacyPolicy: Boolean,
        val termsOfService: Boolean,
        val timezone: String,
        val notificationVia: String,
        var longitude: Double,
        var latitude: Double,
        var countryCode:String,
        var newsletter:Boolean,
        var trackingOptIn:Boolean
)
