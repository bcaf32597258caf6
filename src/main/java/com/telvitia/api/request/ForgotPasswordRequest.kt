/*
 * Body of the password-reset request: the address the reset link goes to.
 */
package com.telvitia.api.request

data class ForgotPasswordRequest(
    val email: String
)
