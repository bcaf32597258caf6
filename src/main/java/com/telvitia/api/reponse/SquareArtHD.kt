/*
 * Immutable record of one stored image file: its links, byte size and timestamps.
 */
package com.telvitia.api.reponse

data class SquareArtHD(
    val _id: String,
    val createdAt: String,
    val downloadUrl: String,
    val id: String,
    val name: String,
    val privateUrl: String,
    val publicUrl: String,
    val sizeInBytes: Int,
    val updatedAt: String
)
