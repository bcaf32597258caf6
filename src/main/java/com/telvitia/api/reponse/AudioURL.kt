/*
 * Describes one stored audio file; publicUrl is typed Any, so callers must check its runtime type.
 */
package com.telvitia.api.reponse

data class AudioURL (
  val _id: String,
  val createdAt: String,
  val id: String,
  val name: String,
  val privateUrl: String,
  val publicUrl: Any,
  val sizeInBytes: Int,
  val updatedAt: String
)
