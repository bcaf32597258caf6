/*
 * Listener interface for chat link taps and notification-frequency button choices.
 */
package com.telvitia.ui.aiChatbot.network

interface ChatBotCallback {
    fun onClickLink(isFrequency: Boolean, lastId: String)

    fun onClickNotificationButtons(frequencyValue: String)
}
