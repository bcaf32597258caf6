/*
 * Wraps a ChangePasswordRequest so that its JSON is nested under a data key.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataChangePasswordRequest(
    val data: ChangePasswordRequest
)
