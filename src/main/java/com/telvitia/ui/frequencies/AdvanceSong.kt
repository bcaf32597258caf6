/*
 * Moves playback to another song by delegating entirely to nextPreviousSong.
 */
package com.telvitia.ui.frequencies

fun FrequenciesPlayingDialog.advanceSong() {
    nextPreviousSong()
}
