/*
 * Same image-file record as SquareArtHD, but without a downloadUrl.
 */
package com.telvitia.api.reponse

data class SquareArtX(
    val _id: String,
    val createdAt: String,
    val id: String,
    val name: String,
    val privateUrl: String,
    val publicUrl: String,
    val sizeInBytes: Int,
    val updatedAt: String
)
