/*
 * Plain record of a stored file's ids, URLs, byte size and timestamps, all typed as non-null.
 */
package com.telvitia.api.reponse

data class SquareArt(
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
