/*
 * Immutable record holding an integer __v plus string ids, a name, a plan and plan status, a url,
 * createdBy and updatedBy, and timestamps.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class TenantX(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val createdBy: String,
    val id: String,
    val name: String,
    val plan: String,
    val planStatus: String,
    val updatedAt: String,
    val updatedBy: String,
    val url: String
)
