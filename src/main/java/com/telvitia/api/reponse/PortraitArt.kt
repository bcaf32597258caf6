/*
 * Describes a stored image file by its URLs, byte size and timestamps, with every field non-null.
 */
package com.telvitia.api.reponse

data class PortraitArt(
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
