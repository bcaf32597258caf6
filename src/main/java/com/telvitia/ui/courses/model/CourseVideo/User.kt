/*
 * Holds one user record as an immutable Kotlin data class, with Device, Location and Tenant values
 * nested in the devices, location and tenants fields. It has no methods of its own, so equality,
 * hashing, toString and copy are the ones Kotlin builds from every constructor property.
 */
package com.telvitia.ui.courses.model.CourseVideo

/**
 * Every property is read-only and non-nullable, so each one must be passed when the object is
 * built. Changing a value means calling copy, for example copy(loginCount = loginCount + 1).
 * Properties typed Any or List<Any> carry unchecked contents that readers must cast.
 */
data class User(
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
