/*
 * Identifies a device by its id; deviceType is "Android" unless the caller passes another value.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterDevice (
    val deviceId: String,
    val deviceType: String = "Android"
)
