/*
 * Outcome of a sign-in: the signed-in user's details, or a string resource describing the failure.
 */
package com.telvitia.ui.login

data class LoginResult(
    val success: LoggedInUserView? = null,
    val error: Int? = null
)
