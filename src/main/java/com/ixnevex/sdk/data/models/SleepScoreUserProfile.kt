package com.ixnevex.sdk.data.models

/**
 * SleepScore SDK user profile data class.
 *
 * @param dateOfBirth The user's date of birth
 * @param gender The user's gender
 * @param height The user's height
 * @param weight The user's weight
 * @param timezone The user's timezone
 * @param useMetricUnits Whether the user prefers metric units
 * @param timeToGoToSleep When the user goes to sleep
 * @param timeToWakeUp When the user wakes up
 */
data class SleepScoreUserProfile(
    val dateOfBirth: String,
    val gender: String,
    val height: Int? = null,
    val weight: Int? = null,
    val timezone: Int? = null,
    val useMetricUnits: Boolean? = null,
    val timeToGoToSleep: Int? = null,
    val timeToWakeUp: Int? = null
)
