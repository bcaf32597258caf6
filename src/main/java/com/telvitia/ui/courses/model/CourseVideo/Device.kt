/*
 * Holds a device's identifier and type, with its own _id.
 */
package com.telvitia.ui.courses.model.CourseVideo

data class Device(
    val _id: String,
    val deviceId: String,
    val deviceType: String,
)
