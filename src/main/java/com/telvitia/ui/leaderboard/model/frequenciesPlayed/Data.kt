/*
 * Pairs a mutable frequency-points count with its date, held as text.
 */
package com.telvitia.ui.leaderboard.model.frequenciesPlayed

data class Data(
    var frequencyPoints: Int,
    var date: String
)
