/*
 * Carries the old and new passwords; Moshi generates this class's JSON adapter at compile time.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    val newPassword: String,
    val oldPassword: String
)
