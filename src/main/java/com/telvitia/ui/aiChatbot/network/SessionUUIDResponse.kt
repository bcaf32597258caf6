/*
 * Gson maps the snake_case JSON keys created_at, modified_at and uuid onto a session's string
 * fields.
 */
package com.telvitia.ui.aiChatbot.network

import com.google.gson.annotations.SerializedName

data class SessionUUIDResponse(
  @field:SerializedName("created_at")
  val createdAt: String,
  @field:SerializedName("modified_at")
  val modifiedAt: String,
  @field:SerializedName("uuid")
  val uuid: String,
)
