/*
 * Describes one sound with its audio URLs, label, description and list position.
 */
package com.telvitia.api.reponse

data class Sound(
    val _id: String,
    val audioURL: List<AudioURL>,
    val description: String,
    val label: String,
    val orderInList: Int,
    val slug: String
)
