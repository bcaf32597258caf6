/*
 * The user a leaderboard row belongs to; the list shows their full name.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class User(
    val fullName: String?
)
