/*
 * Formats a second count as zero-padded hours and minutes, e.g. 3725 becomes 01:02, dropping
 * leftover seconds.
 */
package com.telvitia.utils

import java.util.Locale

object AppUtil {
    fun formatSleepDuration(totalSleepDurationInSeconds: Int): String {
        val hours = totalSleepDurationInSeconds / 3600
        val minutes = (totalSleepDurationInSeconds % 3600) / 60
        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
    }
}
