/*
 * Refreshes the bottom sheet seek bar from the player position every second.
 */
package com.telvitia.ui.main

import android.os.Handler

class MediaProgressUpdater(
    private val activity: MainActivity,
    private val handler: Handler
) : Runnable {

    override fun run() {
        if (activity.mediaPlayer != null) {
            try {
                // Integer division by 1000 maps, for example, 45500 to 45.
                activity.binding.bottomSheetParentMain.seekBarControlBottom.progress = checkNotNull(
                    activity.mediaPlayer?.currentPosition
                ) / 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reposts itself every 1000 ms regardless of the branch taken, until removed from the
        // handler.
        handler.postDelayed(this, 1000)
    }
}
