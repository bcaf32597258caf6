/*
 * Immutable value holding one file record's ids, name, three URLs, byte size and timestamps.
 */
package com.telvitia.api.reponse

data class PortraitArtHD(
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
