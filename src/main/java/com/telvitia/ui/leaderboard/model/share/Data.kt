/*
 * Pairs the share points to credit (callers send "1"), as text, with a yyyy-MM-dd date string.
 */
package com.telvitia.ui.leaderboard.model.share

data class Data(
    var type: String,
    var date: String
)
