/*
 * One page of the leaderboard, its rows in ranking order.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class Rows(
    val rows: List<Row>?
)
