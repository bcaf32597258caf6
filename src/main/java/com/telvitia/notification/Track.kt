/*
 * One track's title, artist and drawable resource id, defaulting empty/zero.
 */
package com.telvitia.notification

data class Track(
    val title: String="",
    val artist: String="",
    val image: Int=0
)
