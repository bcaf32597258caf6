/*
 * Holds one program record as an immutable value with text, flags, tiers, ordering, artwork lists
 * and sounds, and no behaviour of its own.
 */
package com.telvitia.api.reponse

/**
 * Every property is required and non-null, with no defaults; data-class equality compares all of
 * them, so timestamps alone can make two programs unequal.
 */
data class Program(
    val __v: Int,
    val _id: String,
    val archived: Boolean,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val hidden: Boolean,
    val id: String,
    val includedInTier: List<String>,
    val landscapeArt: List<Any>,
    val landscapeArtHD: List<Any>,
    val notificationTemplate: String,
    val orderInList: Int,
    val portraitArt: List<Any>,
    val portraitArtHD: List<Any>,
    val sendToAllUsersInTier: Boolean,
    val slug: String,
    val smsTemplate: String,
    val sounds: List<Sound>,
    val squareArt: List<SquareArtX>,
    val squareArtHD: List<Any>,
    val summary: String,
    val tenant: String,
    val title: String,
    val type: String,
    val updatedAt: String,
    val updatedBy: String,
    val welcomeNotification: String,
    val welcomeSms: String,
    val wrapUpNotification: String,
    val wrapUpSms: String
)
