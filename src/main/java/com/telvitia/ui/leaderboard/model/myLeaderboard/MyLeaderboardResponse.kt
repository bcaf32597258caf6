/*
 * The signed-in user's own leaderboard entry for the requested period, under the key rows.
 */
package com.telvitia.ui.leaderboard.model.myLeaderboard

data class MyLeaderboardResponse(
    val rows: Rows?
)
