/*
 * Shows each course as a card with a name, a scrollable description, two controls that open
 * ChaptersListActivity for the course id, and a muted, looping preview video of its first
 * chapter's first lesson. Every bind builds a new ExoPlayer, attaches it to the row's PlayerView
 * and starts playback. A listener then toggles the progress bar and thumbnail as the player moves
 * through its states. Whenever a player becomes ready it mutes itself and broadcasts pauseSound
 * through triggerActionInFirstActivity.
 */
package com.telvitia.ui.courses.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.telvitia.R
import com.telvitia.databinding.ItemCoursesListBinding
import com.telvitia.ui.courses.ChaptersListActivity
import timber.log.Timber

/**
 * The Activity is the context for Glide, ExoPlayer, starting ChaptersListActivity and sending the
 * broadcast.
 */
class CoursesListAdapter(
    var context: Activity,
    private val itemWelcomeList: List<com.telvitia.ui.courses.model.coursesList.Row>
) : RecyclerView.Adapter<CoursesListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCoursesListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCoursesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            Glide.with(context)
                .load(itemWelcomeList[position].placeholderImage)
                .placeholder(R.drawable.placeholder_4)
                .into(ivVideo)
            tvCoursesName.text = itemWelcomeList[position].courseName
            tvDescription.text = itemWelcomeList[position].description
            // ScrollingMovementMethod lets a long description scroll inside its own bounds.
            tvDescription.movementMethod = android.text.method.ScrollingMovementMethod()
            Timber.d("onBindViewHolder: ${itemWelcomeList[position].description}")
            // The start button and the play overlay both launch the same screen with the course
            // id.
            btnStartCourse.setOnClickListener {
                val intent = Intent(context, ChaptersListActivity::class.java).apply {
                    putExtra("id", itemWelcomeList[position].id)
                }
                context.startActivity(intent)
            }
            rlPlayPause.setOnClickListener {
                val intent = Intent(context, ChaptersListActivity::class.java).apply {
                    putExtra("id", itemWelcomeList[position].id)
                }
                context.startActivity(intent)
            }

            // The preview always comes from chapters[0].lessons[0], and the video value is turned
            // into a string for MediaItem.fromUri.
            val previewLesson = itemWelcomeList[position].chapters.firstOrNull()?.lessons?.firstOrNull()
            Timber.d("onBindViewHolderVideoUrl: ${previewLesson?.video}")
            // Hide the replay button
            rlReplay.visibility = View.GONE

            // Release any player this view still holds from an earlier bind.
            playerViews.player?.release()
            playerViews.player = null
            if (previewLesson == null) {
                ivVideo.visibility = View.VISIBLE
                return@with
            }

            // The explicit progressive source built here is what setMediaSource plays. The
            // DefaultMediaSourceFactory on the builder shares the same data source factory.
            val dataSourceFactory = DefaultDataSource.Factory(context)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(previewLesson.video.toString())
                )

            // Initialize ExoPlayer
            val simpleExoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .build()
                .apply {
                    // Binding the new player to this view replaces whichever player the recycled
                    // view showed before.
                    playerViews.player = this
                    playerViews.requestFocus()
                    setMediaSource(mediaSource)
                    prepare()

                    // This flag is local to this player, so the first seek happens once per player
                    // even though STATE_READY recurs after each rebuffer.
                    var hasSeeked = false

                    // Add a listener for player state changes
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                Player.STATE_READY -> {
                                    volume = 0f // Mute the video
                                    // This runs on every transition to ready, so the mute and the
                                    // pauseSound broadcast repeat after each buffering pause.
                                    triggerActionInFirstActivity("pauseSound")
                                    // Hide the ProgressBar once the video is ready and remove the thumbnail
                                    progressBar.visibility = View.GONE
                                    ivVideo.visibility = View.INVISIBLE
                                    Timber.d("Player is ready")

                                    // Seek once the player is ready
                                    if (!hasSeeked) {
                                        // With percentage fixed at 0 the target is always 0. For a
                                        // 90000 ms video, 90000 * 0 / 100 = 0, which passes the
                                        // bound check and seeks to the start.
                                        val totalDuration = duration // Total video duration
                                        val percentage = 0
                                        val seekPosition = getPlaybackPositionByPercentage(percentage, totalDuration)
                                        Timber.d("Seeking to: $seekPosition, Total duration: $totalDuration")

                                        // Only seek within the video's duration
                                        if (seekPosition <= totalDuration) {
                                            seekTo(seekPosition)  // Seek to the calculated position
                                            hasSeeked = true       // Prevent seeking repeatedly
                                        } else {
                                            Timber.d("Playback position is beyond the total duration")
                                        }
                                    }
                                }
                                Player.STATE_BUFFERING -> {
                                    // Show ProgressBar when buffering
                                    progressBar.visibility = View.VISIBLE
                                    ivVideo.visibility = View.INVISIBLE
                                    Timber.d("Buffering...")
                                }
                                Player.STATE_ENDED -> {
                                    Timber.d("Playback ended, restarting...")
                                    // Together with playWhenReady this restarts the clip, so the
                                    // preview loops indefinitely.
                                    seekTo(0)  // Restart the video
                                    playWhenReady = true  // Continue playing
                                }
                                Player.STATE_IDLE -> {
                                    progressBar.visibility = View.GONE
                                    ivVideo.visibility = View.INVISIBLE
                                    Timber.d("Playback idle")
                                }
                            }
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            if (isPlaying) {
                                // Hide ProgressBar and thumbnail when the video starts playing
                                progressBar.visibility = View.GONE
                                ivVideo.visibility = View.INVISIBLE
                                Timber.d("Playing")
                            } else {
                                // Keep ProgressBar visible when paused or stopped
                                progressBar.visibility = View.VISIBLE
                                Timber.d("Paused or Stopped")
                            }
                        }
                    })

                    // Start playback
                    playWhenReady = true
                }

        }
    }

    override fun getItemCount() = itemWelcomeList.size

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.playerViews.player?.release()
        holder.binding.playerViews.player = null
    }

    // Function to calculate the playback position based on the given percentage (0 to 100)
    private fun getPlaybackPositionByPercentage(percentage: Int, totalDuration: Long): Long {
        // Multiplies before dividing so integer math keeps precision. For example, 50 percent of
        // 120000 ms gives 6000000 / 100 = 60000 ms.
        return (totalDuration * percentage) / 100
    }

    private fun triggerActionInFirstActivity(data: String) {
        // Sends an implicit broadcast with action com.telvitia.ACTION_PERFORM and the given string
        // under the data extra. Any receiver registered for that action gets it.
        val intent = Intent("com.telvitia.ACTION_PERFORM").apply {
            putExtra("data", data)
        }
        context.sendBroadcast(intent) // Send the broadcast
    }
}
