/*
 * Builds a SignUpRequest from the given account fields and returns the API's sign-up Call
 * unexecuted. The response body is typed Any, so callers get no typed result.
 */
package com.telvitia.domain.repository

import com.telvitia.api.request.SignUpRequest
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class CreateAccountDefault(private val networkUtils: NetworkUtils) : CreateAccountRepository {

    /**
     * Declares no defaults itself: Kotlin gives an override the defaults of
     * CreateAccountRepository.create, so omitted consent, newsletter and tracking flags become
     * true and notificationVia becomes PUSH.
     */
    override fun create(
        email: String, firstname: String, lastname: String,
        password: String, phoneNumber: String,
        privacyPolicy: Boolean,
        termsOfService: Boolean,
        timezone: String,
        notificationVia: String,
        latitude: Double,
        longitude: Double,
        countryCode: String,
        newsletter: Boolean,
        trackingOptIn: Boolean
    ): Call<Any> {
        // Named arguments pair each parameter with its field, so latitude and longitude, listed in
        // different orders here and in the signature, are not swapped.
        return networkUtils.getApiInstance().signUp(
            SignUpRequest(
                email = email, firstName = firstname, lastName = lastname,
                password = password, phoneNumber = phoneNumber,
                privacyPolicy = privacyPolicy,
                termsOfService = termsOfService,
                timezone = timezone,
                notificationVia = notificationVia,
                longitude = longitude,
                latitude = latitude,
                countryCode = countryCode,
                newsletter = newsletter,
                trackingOptIn = trackingOptIn
            )
        )
    }
}
