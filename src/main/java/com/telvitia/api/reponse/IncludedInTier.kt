/*
 * Holds one tier-linked record as plain data: ids, audit fields, flags, list order and artwork
 * lists.
 */
package com.telvitia.api.reponse

data class IncludedInTier(
    val __v: Int,
    val _id: String,
    val archived: Boolean,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val enterprise: Boolean,
    val hidden: Boolean,
    val id: String,
    val landscapeArt: List<Any>,
    val landscapeArtHD: List<Any>,
    val orderInList: Int,
    val portraitArt: List<Any>,
    val portraitArtHD: List<Any>,
    val squareArt: List<Any>,
    val squareArtHD: List<Any>,
    val summary: Any,
    val tenant: String,
    val title: String,
    val updatedAt: String,
    val updatedBy: String
)
