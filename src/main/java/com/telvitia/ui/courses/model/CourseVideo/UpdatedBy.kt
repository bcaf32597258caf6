/*
 * Holds one immutable account record, used as the updater inside course video data, with nested
 * Device, Location and Tenant values; it has no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.telvitia.ui.courses.model.CourseVideo

/**
 * Generated equals and hashCode compare every property, so records differing only in updatedAt are
 * unequal. No property is nullable, so every value must be supplied. Timestamps and the slip
 * limits stay unparsed Strings, and name and avatars are typed Any, so callers must cast them. The
 * record's own updatedBy is a plain String, not another UpdatedBy, so it never nests.
 */
data class UpdatedBy(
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
