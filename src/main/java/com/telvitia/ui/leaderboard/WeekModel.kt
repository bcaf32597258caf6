/*
 * One day in the week strip: day and date are displayed, and WeeklyAdapter matches fullDate and
 * reports it.
 */
package com.telvitia.ui.leaderboard

data class WeekModel(
    var day: String,
    var date: String,
    var fullDate: String
)
