/*
 * Forwards user drags on a SeekBar to a MediaPlayer, using the bar's progress value directly as
 * the seek position in milliseconds, and ignores touch start and stop.
 */
package com.telvitia.ui.frequencies

import android.media.MediaPlayer
import android.widget.SeekBar

class SeekBarProgressListener(
    private val player: MediaPlayer
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code rather than by the user triggers no seek.
        if (fromUser) {
            try {
                player.seekTo(progress)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
