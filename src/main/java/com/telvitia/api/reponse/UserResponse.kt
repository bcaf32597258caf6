/*
 * Holds a user's profile, entitlements, notification and health-limit settings as parsed from JSON
 * by Moshi. Nullable fields accept absent or null keys, while id and the six limit strings must be
 * present and non-null.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val activeEntitlement: EntitlementResponse?,
    val emailVerified: Boolean?,
    val email: String?,
    val firstName: String?,
    val name: String?,
    val fullName: String?,
    var countryCode: String?,
    val id: String,
    val lastName: String?,
    val affirmationProgramNotificationSchedule:String?,
    val affirmationProgramNotificationSentAt: String?,
    val mindfulIntentionAfternoonNotificationSchedule: String?,
    val mindfulIntentionAfternoonNotificationSentAt: String?,
    val mindfulIntentionMorningNotificationSchedule: String?,
    val mindfulIntentionMorningNotificationSentAt: String?,
    val phoneNumber: String?,
    val phoneOptIn: Boolean?,
    val pushOptIn: Boolean?,
    val pushOptMindful: Boolean?,
    val pushOptHealth: Boolean?,
    val showStats: Boolean?,
    val timezone: String?,
    val id_me_uuid: String?,
    val entitlements: MutableList<EntitlementResponse>?,
    var upperHrLimit: String,
    var lowerHrLimit: String,
    var upperHrVLimit: String,
    var lowerHrVLimit: String,
    var upperSlipLimit: String,
    var lowerSlipLimit: String,
    val newsLetter : Boolean?,
    val trackingOptIn:Boolean?,
    val loginCount:Int?

)
