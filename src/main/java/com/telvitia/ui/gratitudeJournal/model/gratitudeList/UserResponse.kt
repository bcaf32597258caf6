/*
 * Describes the shape of a user object in a JSON response, so that Gson can map each key named in
 * a @SerializedName annotation onto the property beside it. Nested device and location objects are
 * read into DeviceResponse and LocationResponse, and soundTitlePreferences is read into a list of
 * strings. Every property is a nullable var, so an absent or null key leaves that property null,
 * and callers must check before use. Timestamps and expiry values stay as raw strings because
 * nothing here parses them.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode, toString and copy over every constructor property.
 * Because the properties are vars, two instances that compare equal can stop being equal after
 * either one is changed. Since every property sits in the primary constructor, toString prints all
 * of them, including password and the token fields. Only soundTitlePreferences has a default, so
 * code that builds this by hand must pass every other argument, even if null. The limit fields mix
 * types: heart-rate limits are Int while slip limits are String.
 */
data class UserResponse(

    @SerializedName("id")
    var id: Int?,

    @SerializedName("mongoId")
    var mongoId: String?,

    @SerializedName("fullName")
    var fullName: String?,

    @SerializedName("firstName")
    var firstName: String?,

    @SerializedName("lastName")
    var lastName: String?,

    @SerializedName("phoneNumber")
    var phoneNumber: String?,

    @SerializedName("phoneNumberConfirmed")
    var phoneNumberConfirmed: Boolean?,

    @SerializedName("currency")
    var currency: String?,

    @SerializedName("pushOptIn")
    var pushOptIn: Boolean?,

    @SerializedName("pushOptMindful")
    var pushOptMindful: Boolean?,

    @SerializedName("pushOptHealth")
    var pushOptHealth: Boolean?,

    @SerializedName("showStats")
    var showStats: Boolean?,

    @SerializedName("phoneOptIn")
    var phoneOptIn: Boolean?,

    @SerializedName("lastUsedDevice")
    var lastUsedDevice: String?,

    @SerializedName("devices")
    var devices: DeviceResponse?,

    @SerializedName("phoneOptOutTwilio")
    var phoneOptOutTwilio: Boolean?,

    @SerializedName("timezone")
    var timezone: String?,

    @SerializedName("provider")
    var provider: String?,

    @SerializedName("providerId")
    var providerId: String?,

    @SerializedName("stripeCustomerId")
    var stripeCustomerId: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("password")
    var password: String?,

    @SerializedName("passwordChangeRequired")
    var passwordChangeRequired: Boolean?,

    @SerializedName("emailVerified")
    var emailVerified: Boolean?,

    @SerializedName("rokuCode")
    var rokuCode: String?,

    @SerializedName("rokuCodeExpiresAt")
    var rokuCodeExpiresAt: String?,

    @SerializedName("emailVerificationToken")
    var emailVerificationToken: String?,

    @SerializedName("emailVerificationTokenExpiresAt")
    var emailVerificationTokenExpiresAt: String?,

    @SerializedName("passwordResetToken")
    var passwordResetToken: String?,

    @SerializedName("passwordResetTokenExpiresAt")
    var passwordResetTokenExpiresAt: String?,

    @SerializedName("amazonRefreshToken")
    var amazonRefreshToken: String?,

    @SerializedName("amazonAuthorizationCode")
    var amazonAuthorizationCode: String?,

    @SerializedName("amazonAuthorizationCodeExpiresAt")
    var amazonAuthorizationCodeExpiresAt: String?,

    @SerializedName("avatarId")
    var avatarId: String?,

    @SerializedName("jwtTokenInvalidBefore")
    var jwtTokenInvalidBefore: String?,

    @SerializedName("upperHrLimit")
    var upperHrLimit: Int?,

    @SerializedName("lowerHrLimit")
    var lowerHrLimit: Int?,

    @SerializedName("upperHrVLimit")
    var upperHrVLimit: Int?,

    @SerializedName("lowerHrVLimit")
    var lowerHrVLimit: Int?,

    @SerializedName("upperSlipLimit")
    var upperSlipLimit: String?,

    @SerializedName("lowerSlipLimit")
    var lowerSlipLimit: String?,

    @SerializedName("countryCode")
    var countryCode: String?,

    @SerializedName("newsletter")
    var newsletter: Boolean?,

    @SerializedName("trackingOptIn")
    var trackingOptIn: Boolean?,

    @SerializedName("loginCount")
    var loginCount: Int?,

    @SerializedName("leavingDiscountApplied")
    var leavingDiscountApplied: Boolean?,

    @SerializedName("trackingRemindLater")
    var trackingRemindLater: String?,

    @SerializedName("mindfulIntentionMorningNotificationSchedule")
    var mindfulIntentionMorningNotificationSchedule: String?,

    @SerializedName("mindfulIntentionAfternoonNotificationSchedule")
    var mindfulIntentionAfternoonNotificationSchedule: String?,

    @SerializedName("affirmationProgramNotificationSchedule")
    var affirmationProgramNotificationSchedule: String?,

    @SerializedName("mindfulIntentionMorningNotificationSentAt")
    var mindfulIntentionMorningNotificationSentAt: String?,

    @SerializedName("mindfulIntentionAfternoonNotificationSentAt")
    var mindfulIntentionAfternoonNotificationSentAt: String?,

    @SerializedName("affirmationProgramNotificationSentAt")
    var affirmationProgramNotificationSentAt: String?,

    @SerializedName("createdBy")
    var createdBy: Int?,

    @SerializedName("location")
    var location: LocationResponse?,

    @SerializedName("updatedBy")
    var updatedBy: Int?,

    @SerializedName("deletedAt")
    var deletedAt: String?,

    @SerializedName("importHash")
    var importHash: String?,

    @SerializedName("createdAt")
    var createdAt: String?,

    @SerializedName("updatedAt")
    var updatedAt: String?,

    @SerializedName("soundTitlePreferences")
    var soundTitlePreferences: List<String> = emptyList(),
)
