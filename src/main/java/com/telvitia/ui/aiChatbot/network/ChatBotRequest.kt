/*
 * Wraps one Prompt as the payload of a chatbot request.
 */
package com.telvitia.ui.aiChatbot.network

data class ChatBotRequest(
  val prompt: Prompt,
)
