/*
 * One leaderboard entry with mutable totalPoints and user; the nullable _id, email and fullName
 * take defaults when omitted.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class Row(
    val _id: String? = "",
    var totalPoints: Int,
    val email: String? = "",
    val fullName: String? = "Default ",
    var user: User
)
