/*
 * Parcelable pair of button label and frequency text, passable through Bundles and Intent extras.
 */
package com.telvitia.ui.aiChatbot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationModel(var buttonName: String, var frequencyValue: String) : Parcelable
