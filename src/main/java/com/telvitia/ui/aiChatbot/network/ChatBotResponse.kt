/*
 * Gson maps the JSON key "Response" onto the response string.
 */
package com.telvitia.ui.aiChatbot.network

import com.google.gson.annotations.SerializedName

data class ChatBotResponse(
    @field:SerializedName("Response")
    val response: String,
)
