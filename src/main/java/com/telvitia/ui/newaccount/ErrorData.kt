/*
 * A titled error for a dialog: the sign-up and change-password screens show title and message.
 */
package com.telvitia.ui.newaccount

data class ErrorData(
    val title: String,
    val message: String
)
