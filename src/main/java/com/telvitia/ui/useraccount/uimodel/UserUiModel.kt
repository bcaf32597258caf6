/*
 * Holds one user's account data for the UI: profile and contact fields, three notification
 * schedule strings, opt-in and display flags, six optional limit strings and a login count.
 */
package com.telvitia.ui.useraccount.uimodel

/**
 * Only id and fullName are read-only, so the other fields can be changed in place. The six limit
 * strings default to null and may be omitted, while every other parameter must be passed. The
 * generated equals and copy cover all of these properties.
 */
data class UserUiModel(
    var email: String?,
    var firstName: String?,
    val fullName: String?,
    var name: String?,
    val id: String,
    var countryCode: String?,
    var lastName: String?,
    var phoneNumber: String?,
    var timezone: String?,
    var affirmationProgramNotificationSchedule: String,
    var mindfulIntentionAfternoonNotificationSchedule: String,
    var mindfulIntentionMorningNotificationSchedule: String,
    var phoneOptIn: Boolean,
    var pushOptIn: Boolean,
    var pushOptMindful: Boolean,
    var pushOptHealth: Boolean,
    var showStats: Boolean,
    var newsletter: Boolean,
    var trackingOptIn: Boolean,
    var upperHrLimit: String? = null,
    var lowerHrLimit: String? = null,
    var upperHrVLimit: String? = null,
    var lowerHrVLimit: String? = null,
    var upperSlipLimit: String? = null,
    var lowerSlipLimit: String? = null,
    var loginCount: Int
)
