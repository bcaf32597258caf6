/*
 * Body of a chat-session message: the user's text under the key query.
 */
package com.telvitia.ui.aiChatbot.network

data class ChatMessageRequest(
    val query: String
)
