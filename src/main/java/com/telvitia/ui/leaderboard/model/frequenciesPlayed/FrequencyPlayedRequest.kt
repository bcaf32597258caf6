/*
 * Body of a frequency-points post to the leaderboard: one Data under the key data.
 */
package com.telvitia.ui.leaderboard.model.frequenciesPlayed

data class FrequencyPlayedRequest(
    var data: Data
)
