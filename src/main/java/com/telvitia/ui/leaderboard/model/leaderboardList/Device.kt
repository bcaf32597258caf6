/*
 * Immutable record of three strings: an _id, a device id and a device type.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class Device(
    val _id: String,
    val deviceId: String,
    val deviceType: String
)
