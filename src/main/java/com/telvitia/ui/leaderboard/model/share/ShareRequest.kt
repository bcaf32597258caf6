/*
 * Body of a share-points post to the leaderboard: one Data under the key data.
 */
package com.telvitia.ui.leaderboard.model.share

data class ShareRequest(
    var data: Data
)
