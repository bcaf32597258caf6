/*
 * Switches the download row to its finished look by hiding the progress indicator, recoloring the
 * row and its label, and showing the tick.
 */
package com.telvitia.ui.frequencies

import android.view.View
import androidx.core.content.ContextCompat
import com.telvitia.R

fun FrequenciesPlayingDialog.showDownloadFinished() {
    binding.apply {
        progressdownload.visibility = View.GONE
        clDownload.setBackgroundResource(R.color.selected_option_color)
        tvDownload.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondColor))
        ivTickDownload.visibility = View.VISIBLE
    }
}
