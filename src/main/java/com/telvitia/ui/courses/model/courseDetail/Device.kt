/*
 * Immutable record pairing a device identifier with its device type string.
 */
package com.telvitia.ui.courses.model.courseDetail

data class Device(
    val _id: String,
    val deviceId: String,
    val deviceType: String
)
