/*
 * Pairs an integer intent with the text sent to the chatbot.
 */
package com.telvitia.ui.aiChatbot.network

data class Prompt(
    val intent: Int,
    val text: String
)
