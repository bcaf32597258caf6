/*
 * Chat message with text, creation-time date, type defaulting to -1, and NotificationModel
 * buttons.
 */
package com.telvitia.ui.aiChatbot.network

import com.telvitia.ui.aiChatbot.NotificationModel
import java.util.Date

data class MessageList(
  var message: String,
  var messageDate: Date = Date(),
  var messageType: Int = -1,
  var buttonList: ArrayList<NotificationModel> = arrayListOf(),
)
