/*
 * Callbacks a player implements for previous, play, pause and next.
 */
package com.telvitia.notification

interface Playable {
    fun onTrackPrevious()
    fun onTrackPlay()
    fun onTrackPause()
    fun onTrackNext()
}
