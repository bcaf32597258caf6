/*
 * Holds one user account record inside the course detail model as an immutable value with no
 * behaviour, and takes its nested values from the sibling types Device, IdMeResponse, Location and
 * Tenant.
 */
package com.telvitia.ui.courses.model.courseDetail

/**
 * All 49 properties are non-null vals with no defaults, so every constructor call must pass each
 * one, and the generated equals, hashCode, copy and toString cover them all. Because avatars,
 * soundTitlePreferences and name are typed Any, callers must cast them. Timestamps stay unparsed
 * Strings, and the slip limits are Strings while the Hr limits are Ints.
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
    val id_me_response: List<IdMeResponse>,
    val id_me_uuid: String,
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
    val trackingRemindLater: String,
    val updatedAt: String,
    val updatedBy: String,
    val upperHrLimit: Int,
    val upperHrVLimit: Int,
    val upperSlipLimit: String
)
