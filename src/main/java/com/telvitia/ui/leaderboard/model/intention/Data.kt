/*
 * Pairs intention points, typed here as a String rather than an Int, with a date string.
 */
package com.telvitia.ui.leaderboard.model.intention

data class Data(
    var intentionPoints: String,
    var date: String
)
