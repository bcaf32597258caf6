/*
 * Holds one frequency record as immutable values: text, art lists, tier membership, list position
 * and audit fields.
 */
package com.telvitia.api.reponse

/**
 * All properties are non-null; summary, summarySSML and landscape art are typed Any, so callers
 * must cast them.
 */
data class Frequency(
    val __v: Int,
    val _id: String,
    val archived: Boolean,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val descriptionSSML: String,
    val hidden: Boolean,
    val id: String,
    val includedInTier: List<IncludedInTier>,
    val landscapeArt: List<Any>,
    val landscapeArtHD: List<Any>,
    val orderInList: Int,
    val portraitArt: List<PortraitArt>,
    val portraitArtHD: List<PortraitArtHD>,
    val slug: String,
    val squareArt: List<SquareArt>,
    val squareArtHD: List<SquareArtHD>,
    val summary: Any,
    val summarySSML: Any,
    val tenant: String,
    val title: String,
    val updatedAt: String,
    val updatedBy: String
)
