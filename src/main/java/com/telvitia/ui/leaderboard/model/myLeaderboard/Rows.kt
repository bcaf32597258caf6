/*
 * The user's point totals by kind and their rank; frequencyPoints counts seconds played, which the
 * screen shows in minutes.
 */
package com.telvitia.ui.leaderboard.model.myLeaderboard

data class Rows(
    val programPoints: Double?,
    val intentionPoints: Double?,
    val frequencyPoints: Double?,
    val sharePoints: Double?,
    val rank: Int?
)
