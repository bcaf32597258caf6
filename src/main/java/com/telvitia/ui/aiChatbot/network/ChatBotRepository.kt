/*
 * Holds a ChatBotAPI built by ChatBotAPIClient from the given Context.
 */
package com.telvitia.ui.aiChatbot.network

import android.content.Context

class ChatBotRepository(context: Context) {
    var api: ChatBotAPI = ChatBotAPIClient().getApi(context)
}
