/*
 * What the login screen may show of the user who just signed in.
 */
package com.telvitia.ui.login

data class LoggedInUserView(
    val displayName: String
)
