/*
 * Validation state of the login form: a string resource for each field in error, and whether both
 * fields are valid so the sign-in button may be enabled.
 */
package com.telvitia.ui.login

data class LoginFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
