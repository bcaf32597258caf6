/*
 * Wraps a single string, gpt_key, received as one response body.
 */
package com.telvitia.api.reponse

data class ChatBotTokenResponse(
    val gpt_key: String
)
