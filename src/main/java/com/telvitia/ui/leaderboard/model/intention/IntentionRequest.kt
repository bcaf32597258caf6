/*
 * Body of an intention-points post to the leaderboard: one Data under the key data.
 */
package com.telvitia.ui.leaderboard.model.intention

data class IntentionRequest(
    var data: Data
)
