/*
 * Carries the boolean status returned for a verification send request.
 */
package com.telvitia.api.reponse

data class SendVerificationResponse(
    val status: Boolean
)
