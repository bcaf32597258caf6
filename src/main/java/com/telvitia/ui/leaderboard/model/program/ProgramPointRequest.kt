/*
 * Body of a program-points post to the leaderboard: one Data under the key data.
 */
package com.telvitia.ui.leaderboard.model.program

data class ProgramPointRequest(
    var data: Data
)
