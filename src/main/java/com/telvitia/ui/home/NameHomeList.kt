/*
 * Enumerates home card kinds, each mapped to a fixed type string, for example FREQUENCY to
 * frequency-card.
 */
package com.telvitia.ui.home

enum class NameHomeList(val type: String) {
    FREQUENCY("frequency-card"),
    FOCUS("focus-card"),
    FAVORITES("favorites-card"),
    FEATURED("featured-card"),
    JOURNAL("journal-card"),
    LEARN("learn-card"),
    REMINDER("reminder-card"),
    MINDFUL("mindful-card"),
    SHARE("share-card")
}
