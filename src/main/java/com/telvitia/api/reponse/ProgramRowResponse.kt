/*
 * One program row from JSON: only id and hasPastPurchase must be present, and squareArt can be
 * reassigned after parsing.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramRowResponse(
    val id: String,
    val description: String?,
    val hasCurrentOrPastStartStarted: Boolean?,
    val hasPastPurchase: Boolean,
    val hidden: Boolean?,
    val isIncludedInCurrentUserTier: Boolean?,
    val title: String?,
    val type: String?,
    val archived: Boolean?,
    val slug: String?,
    var squareArt : SquareArtResponse?
)
