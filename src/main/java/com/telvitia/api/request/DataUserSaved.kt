/*
 * Wraps a UserSaved value so that its JSON is nested under a data key.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataUserSaved(
    val data: UserSaved
)
