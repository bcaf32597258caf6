/*
 * Immutable record that pairs a nested TenantX with a roles list, a status, invited and disabled
 * flags, ids, and timestamp strings.
 */
package com.telvitia.ui.leaderboard.model.leaderboardList

data class Tenant(
    val _id: String,
    val createdAt: String,
    val disabled: Boolean,
    val id: String,
    val invited: Boolean,
    val roles: List<String>,
    val status: String,
    val tenant: TenantX,
    val updatedAt: String
)
