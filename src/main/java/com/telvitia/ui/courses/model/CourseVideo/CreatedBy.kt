/*
 * Holds one account record, with its contact details, notification and opt-in settings, limits and
 * nested Device, Location and Tenant values, as an immutable value that does no checking or
 * conversion of its own.
 */
package com.telvitia.ui.courses.model.CourseVideo

/**
 * Every property is non-nullable and has no default, so any construction must supply all of them.
 * Being a data class, equality, copy and componentN follow this parameter order, so reordering
 * parameters breaks positional construction and destructuring. Timestamps such as createdAt stay
 * raw strings. Fields typed Any or List<Any> carry no element type.
 */
data class CreatedBy(
    val __v: Int,
    val _id: String,
    val affirmationProgramNotificationSchedule: String,
    val avatars: List<Any>,
    val countryCode: String,
    val createdAt: String,
    val currency: String,
    val devices: List<Device>,
    val email: String,
    val emailVerificationTokenExpiresAt: String,
    val emailVerified: Boolean,
    val firstName: String,
    val fullName: String,
    val id: String,
    val id_me_response: List<Any>,
    val jwtTokenInvalidBefore: String,
    val lastName: String,
    val lastUsedDevice: String,
    val location: Location,
    val loginCount: Int,
    val lowerHrLimit: Int,
    val lowerHrVLimit: Int,
    val lowerSlipLimit: String,
    val mindfulIntentionAfternoonNotificationSchedule: String,
    val mindfulIntentionMorningNotificationSchedule: String,
    val name: Any,
    val newsletter: Boolean,
    val passwordChangeRequired: Boolean,
    val passwordResetTokenExpiresAt: String,
    val phoneNumber: String,
    val phoneNumberConfirmed: Boolean,
    val phoneOptIn: Boolean,
    val phoneOptOutTwilio: Boolean,
    val pushOptHealth: Boolean,
    val pushOptIn: Boolean,
    val pushOptMindful: Boolean,
    val showStats: Boolean,
    val soundTitlePreferences: List<Any>,
    val stripeCustomerId: String,
    val tenants: List<Tenant>,
    val testUser: Boolean,
    val testUserAddMailchimp: Boolean,
    val timezone: String,
    val trackingOptIn: Boolean,
    val updatedAt: String,
    val updatedBy: String,
    val upperHrLimit: Int,
    val upperHrVLimit: Int,
    val upperSlipLimit: String
)
