/*
 * Holds a user's contact details, notification schedules, opt-in flags and upper and lower limit
 * values as one JSON-serializable value, with schedules, timezone and limits all kept as strings.
 */
package com.telvitia.api.request

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time and uses the property names as keys;
 * since no field is nullable or defaulted, reading JSON that lacks a field or holds null fails.
 */
@JsonClass(generateAdapter = true)
data class UserSaved(
    val email: String,
    var firstName: String,
    var lastName: String,
    val phoneNumber: String,
    val affirmationProgramNotificationSchedule: String,
    val mindfulIntentionAfternoonNotificationSchedule: String,
    val mindfulIntentionMorningNotificationSchedule: String,
    val phoneOptIn: Boolean,
    val pushOptIn: Boolean,
    val timezone: String,
    val showStats: Boolean,
    val pushOptMindful: Boolean,
    var pushOptHealth: Boolean,
    var upperHrLimit: String,
    var lowerHrLimit: String,
    var upperHrVLimit: String,
    var lowerHrVLimit: String,
    var upperSlipLimit: String,
    var lowerSlipLimit: String,
    val newsletter: Boolean,
    val trackingOptIn: Boolean
)
