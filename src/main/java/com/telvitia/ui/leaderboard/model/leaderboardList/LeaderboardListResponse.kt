/*
 * Wraps the single mutable Rows value that this response carries.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class LeaderboardListResponse(
    var rows: Rows
)
