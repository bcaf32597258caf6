/*
 * The full-screen player, opened from the mini player over MainActivity's player: the item playing
 * with its description, the seek bar and times, play/pause, previous/next through the list the
 * player was handed, the three variants, and the options menu's download of the item for offline
 * use. It reads the player's state from MainActivity once a second, so it follows what the mini
 * player and the media notification do.
 */
package com.telvitia.ui.frequencies

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telvitia.R
import com.telvitia.databinding.ActivityFrequenciesPlayingBinding
import com.telvitia.ui.frequencies.uimodel.DownloadModel
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.DownloadFileHttp
import com.telvitia.utils.FileHelper
import java.io.File

class FrequenciesPlayingDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: ActivityFrequenciesPlayingBinding

    private val main: MainActivity get() = requireActivity() as MainActivity
    private val handler = Handler(Looper.getMainLooper())
    /** The player the seek bar moves (a new one comes with each item). */
    private var seekPlayer: MediaPlayer? = null
    private val ticker = object : Runnable {
        override fun run() {
            refresh()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Telvitia_AppThemeWithFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityFrequenciesPlayingBinding.inflate(inflater, container, false)
        binding.onClick = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        handler.post(ticker)
    }

    override fun onStop() {
        handler.removeCallbacks(ticker)
        super.onStop()
    }

    /** Plays the next item of the player's list ([next] false: the previous one) and shows it. */
    fun nextPreviousSong(next: Boolean = true) {
        if (next) main.onTrackNext() else main.onTrackPrevious()
        refresh()
    }

    override fun onClick(v: View) {
        val item = main.playList.getOrNull(main.playIndex) ?: return
        when (v) {
            binding.ivInfo -> binding.clInfoPopup.visibility = toggled(binding.clInfoPopup)
            binding.ivOptions -> binding.clOptions.visibility = toggled(binding.clOptions)
            binding.btnPrevious -> nextPreviousSong(false)
            binding.btnNext -> nextPreviousSong()
            binding.btnPlayPause -> main.playMediaPlayer(main.mediaPlayer?.isPlaying != true)
            binding.btnOriginal, binding.btnMusic, binding.btnNature -> {
                val musicType = when (v) { binding.btnMusic -> 2; binding.btnNature -> 3; else -> 1 }
                main.playSound(main.playList, main.playIndex, musicType, main.playIsFrequency, main.playOffline)
                refresh()
            }
            binding.clDownload, binding.btnDownload -> download(item)
        }
    }

    private fun toggled(view: View) = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE

    private fun file(item: FrequencyUiModel, variant: String) =
        File(requireContext().filesDir, "${FileHelper.RefactorFileName(item.title)}_$variant.mp3")

    /**
     * Saves the item's three variants as `<title>_original`, `_music` and `_nature` .mp3 in
     * filesDir, the names the Frequencies tab checks and the player plays offline.
     */
    private fun download(item: FrequencyUiModel) {
        if (file(item, "original").exists() || binding.progressdownload.visibility == View.VISIBLE) return
        binding.progressdownload.visibility = View.VISIBLE
        val list = listOf(
            DownloadModel(item.soundOnly?.audioURL?.firstOrNull()?.downloadUrl.orEmpty(), file(item, "original")),
            DownloadModel(item.soundWithMusic?.audioURL?.firstOrNull()?.downloadUrl.orEmpty(), file(item, "music")),
            DownloadModel(item.soundWithNature?.audioURL?.firstOrNull()?.downloadUrl.orEmpty(), file(item, "nature"))
        )
        DownloadFileHttp.downloadFileAsync(list) { ok ->
            if (view == null) return@downloadFileAsync
            binding.progressdownload.visibility = View.GONE
            if (ok) showDownloadFinished()
        }
    }

    /** Shows the item playing, its progress, the play/pause state and whether it is downloaded. */
    private fun refresh() {
        val item = main.playList.getOrNull(main.playIndex) ?: return
        val player = main.mediaPlayer
        if (player != null && player !== seekPlayer) {
            seekPlayer = player
            binding.seekBarControl.setOnSeekBarChangeListener(SeekBarProgressListener(player))
        }
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        binding.tvInfo.text = item.description
        binding.btnPlayPause.setImageResource(if (player?.isPlaying == true) R.drawable.ic_pause_2 else R.drawable.ic_play_2)
        val duration = main.playDuration
        val position = if (duration > 0) player?.currentPosition ?: 0 else 0
        binding.seekBarControl.max = duration
        binding.seekBarControl.progress = position
        binding.tvCurrentTime.text = time(position)
        binding.tvTotalTime.text = time(duration)
        if (file(item, "original").exists()) {
            showDownloadFinished()
        } else if (binding.progressdownload.visibility != View.VISIBLE) {
            binding.ivTickDownload.visibility = View.GONE
            binding.clDownload.background = null
            binding.tvDownload.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    private fun time(ms: Int) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
}
