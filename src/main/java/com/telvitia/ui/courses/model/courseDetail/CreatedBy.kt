/*
 * Groups one account's values into a single read-only record, with nested Device, IdMeResponse,
 * Location and Tenant objects, and has no logic beyond what a Kotlin data class generates.
 */
package com.telvitia.ui.courses.model.courseDetail

/**
 * No parameter is nullable or has a default, so all 49 values must be given at construction.
 * Equality, hashCode, toString and copy use every field, so two instances that differ only in
 * updatedAt are unequal. Hr limits are Int while slip limits are String, and name accepts any
 * type.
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
