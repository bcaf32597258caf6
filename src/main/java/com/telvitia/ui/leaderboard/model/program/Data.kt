/*
 * Pairs the program days to credit, as text, with a yyyy-MM-dd date string.
 */
package com.telvitia.ui.leaderboard.model.program

data class Data(
    var days: String,
    var date: String
)
