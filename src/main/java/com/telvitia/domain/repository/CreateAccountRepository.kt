/*
 * Declares account creation for CreateAccountDefault. The defaults here apply whenever a caller
 * omits them: every Boolean flag defaults to true and notificationVia to PUSH.
 */
package com.telvitia.domain.repository

import retrofit2.Call

interface CreateAccountRepository {

    fun create(
        email: String,
        firstname: String,
        lastname: String,
        password: String,
        phoneNumber: String,
        privacyPolicy: Boolean = true,
        termsOfService: Boolean = true,
        timezone: String,
        notificationVia: String = "PUSH",
        latitude: Double,
        longitude: Double,
        countryCode: String,
        newsletter: Boolean = true,
        trackingOptIn: Boolean = true
    ): Call<Any>
}
