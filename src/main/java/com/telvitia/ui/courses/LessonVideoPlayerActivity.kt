/*
 * Plays one lesson video of a course and moves the learner on to the next lesson or chapter. The
 * activity reads the course, chapter and lesson positions from its intent, requests the course
 * detail, and the observer picks the lesson's video URL, description, ids and saved progress from
 * that response before building an ExoPlayer. A player listener seeks to the saved percentage once
 * the player is ready. When playback ends it either loops the last chapter or, after a countdown
 * drawn on the next button, starts a new instance of this same activity with shifted positions.
 * Watched percentage is sent to the view model on pause and on back.
 */
package com.telvitia.ui.courses

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.telvitia.databinding.ActivityLessonVideoPlayerBinding
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.courses.model.courseTime.Data
import com.telvitia.ui.courses.model.courseTime.Datas
import com.telvitia.ui.courses.model.courseTime.SaveCourseTimeRequest
import com.telvitia.ui.courses.model.courseTime.SaveTime
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.HashMap

/**
 * Each lesson is a fresh instance of this activity, and its positions arrive only through the
 * "courseId", "chapterPos" and "lessonPos" extras.
 */
class LessonVideoPlayerActivity() : AppCompatActivity() {
    lateinit var binding: ActivityLessonVideoPlayerBinding
    /**
     * Used only for the course-detail request and its result; the saves go through the viewModel
     * property declared near the end.
     */
    private val coursesViewModel by viewModel<CoursesViewModel>()
    private lateinit var simpleExoPlayer: ExoPlayer
    private var courseId = ""
    private var chapterId = ""
    private var lessonId = ""
    private var videoUrl = ""
    /**
     * Resume point as a percentage (0–100) taken from the lesson's first lessonUse entry, not a
     * time in milliseconds; 0 means no seek is made.
     */
    private var videoPosition = 0
    private var chapterPosition = 0
    private var lessonPosition = 0
    private var playedDuration = 0L
    private val endHandler = Handler(Looper.getMainLooper())
    /**
     * Set on the first successful detail result; the end-of-video code reads it, so playback must
     * not end before that result arrives.
     */
    private lateinit var courseResponse: CoursesDetailResponse
    /**
     * Starts true and is cleared by startProgressAnimation, so the countdown animation runs at
     * most once per activity instance.
     */
    var isCountdownPending = true


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLessonVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setAppsFlyer()

        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        courseId = intent.getStringExtra("courseId").toString()
        chapterPosition = intent.getIntExtra("chapterPos", 0)
        lessonPosition = intent.getIntExtra("lessonPos", 0)

        // The request goes out before the observer is attached; the result is still delivered once
        // observer() registers on this lifecycle owner.
        coursesViewModel.getCoursesDetail(courseId)
        observer()
        Timber.d("onCreateVideoPosition: $videoPosition")

        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnNextLesson.setOnClickListener {
            endHandler.removeCallbacksAndMessages(null)
            // The button's label, set by the observer, decides the action. "Next Lesson" keeps the
            // chapter and adds one to the lesson; "Next Chapter" opens the next chapter's first
            // lesson.
            if (binding.btnNextLesson.text.toString().contains("Lesson")) {
                Timber.d("onCreateeeeee: lesson pos $lessonPosition")
                val nextLessonPosition = lessonPosition + 1
                val intent = Intent(this, LessonVideoPlayerActivity::class.java)
                intent.putExtra("courseId", courseId)
                intent.putExtra("chapterPos", chapterPosition)
                intent.putExtra("lessonPos", nextLessonPosition)
                startActivity(intent)
            } else if (binding.btnNextLesson.text.toString().contains("Chapter")) {
                Timber.d("onCreateeeeee: chapter pos $chapterPosition")

                val nextChapterPosition = chapterPosition + 1
                val intent = Intent(this, LessonVideoPlayerActivity::class.java)
                intent.putExtra("courseId", courseId)
                intent.putExtra("chapterPos", nextChapterPosition)
                intent.putExtra("lessonPos", 0)
                startActivity(intent)
            } else {
                Timber.d("onCreate: lesson pos error")
            }
        }
    }

    private fun observer() {
        // Handles the course-detail result for all three statuses: the spinner is shown while
        // loading, hidden with a toast on error, and on success the lesson data is applied.
        coursesViewModel.resultCoursesDetail.observe(this) {
            when (it.status) {

                Status.SUCCESS -> {
                    binding.progressBar.isGone = true
                    courseResponse = it.data!!
                    val nextLessonPosition = lessonPosition + 1
                    val chapterSize = chapterPosition + 1
                    Timber.d("observerChapterSize: $chapterSize")
                    Timber.d("observerChapterSize: ${it.data.chapters.size}")

                    try {
                        // The current lesson is the chapter's last when lessonPosition + 1 equals
                        // the lesson count. For example, with 3 lessons and lessonPosition 2, 3 ==
                        // 3 gives "Next Chapter". An index error in this check is caught, which
                        // leaves the label unchanged.
                        if (nextLessonPosition == it.data.chapters[chapterPosition].lessons.size) {
                            binding.btnNextLesson.text = "Next Chapter"
                        } else {
                            binding.btnNextLesson.text = "Next Lesson"

                        }
                    } catch (e: Exception) {
                        print(e)
                    }

                    // As on the lesson screen, the last chapter's last lesson has no next button:
                    // its "Next Chapter" would open a chapter that is not there.
                    binding.btnNextLesson.isVisible = chapterSize != it.data.chapters.size ||
                        nextLessonPosition != it.data.chapters[chapterPosition].lessons.size



                    // Only a chapter with lessons gets a video, ids and a player; otherwise the
                    // screen keeps its label and no player is built here.
                    if (!it.data.chapters[chapterPosition].lessons.isNullOrEmpty()) {

                        videoUrl =
                            it.data.chapters[chapterPosition].lessons[lessonPosition].video
                        val description =
                            it.data.chapters[chapterPosition].lessons[lessonPosition].description
                        binding.textDescription.text = description

                        chapterId = it.data.chapters[chapterPosition]._id
                        lessonId = it.data.chapters[chapterPosition].lessons[lessonPosition]._id
                        // The listener reads videoPosition only when the player reports
                        // STATE_READY, which arrives later through the main thread. That is why
                        // assigning it after initializePlayer still drives the resume seek.
                        initializePlayer(videoUrl)

                        try {
                            // If the lesson has no lessonUse entry, the exception is swallowed and
                            // videoPosition stays 0, so playback starts at the beginning.
                            videoPosition =
                                it.data.chapters[chapterPosition].lessons[lessonPosition].lessonUse[0].completed
                        } catch (e: Exception) {

                            print(e)
                        }

                    }

                }
                Status.ERROR -> {
                    binding.progressBar.isVisible = false
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                Status.LOADING -> {
                    binding.progressBar.isVisible = true
                }
            }
        }


    }

    override fun onBackPressed() {
        Timber.d("onBackPressed: dur $playedDuration ")
        // Both saves happen before super.onBackPressed finishes the activity, while the player
        // still reports its position.
        endHandler.removeCallbacksAndMessages(null)
        playedDuration = simpleExoPlayer.currentPosition
        viewModel.saveCourseTime(SaveCourseTimeRequest(data = Data(courseId, playedDuration)))
        logVideoPercentage()
        super.onBackPressed()

    }

    /**
     * Builds a new player each time it is called, for onStart, onResume and the observer alike.
     * The player plays a progressive source for the given URL and starts automatically once it is
     * ready.
     */
    private fun initializePlayer(videoUrl: String) {
        if (::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))

        simpleExoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()

        val playerView: StyledPlayerView = binding.playerView
        playerView.player = simpleExoPlayer
        binding.playerView.requestFocus()
        // The explicit progressive source is what is played; the factory passed to the builder is
        // not used for this item.
        simpleExoPlayer.setMediaSource(mediaSource)
        simpleExoPlayer.prepare()

        // This flag is local to each player, so the seek happens once per player. Without it,
        // every return to STATE_READY after rebuffering would jump back to the saved point.
        var hasSeeked = false

        simpleExoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {
                        binding.progressBar.isVisible = true
                        Timber.d("Buffering...")
                    }
                    Player.STATE_READY -> {
                        binding.progressBar.isGone = true
                        Timber.d("Player is ready")
                        if (!hasSeeked && videoPosition > 0) {
                            val totalDuration = simpleExoPlayer.duration
                            // Worked example: a saved value of 40 with a total duration of 600000
                            // ms seeks to 240000 ms.
                            val playbackPosition =
                                getPlaybackPositionByPercentage(videoPosition, totalDuration)
                            Timber.d("Seeking to: $playbackPosition, Total duration: $totalDuration")
                            if (playbackPosition <= totalDuration) {
                                simpleExoPlayer.seekTo(playbackPosition)
                                hasSeeked = true
                            } else {
                                Timber.d("Playback position is beyond the total duration")
                            }
                        }

                    }
                    // After the last lesson of the last chapter (chapterPosition + 1 == chapter
                    // count, e.g. 3 + 1 == 4) the video restarts from 0 and loops.
                    Player.STATE_ENDED -> {
                        Timber.d("Player stop")
                        binding.progressBar.isGone = true
                        val chapterSize = chapterPosition + 1


                        if (chapterSize == courseResponse.chapters.size && lessonPosition + 1 >= courseResponse.chapters[chapterPosition].lessons.size) {
                            simpleExoPlayer.seekTo(0)
                            simpleExoPlayer.playWhenReady = true
                            return
                        } else {
                            // Before the last lesson of the last chapter, this starts the countdown
                            // poll, and a task posted 10000 ms later hides the button when the next
                            // chapter would be past the end.
                            checkIfVideoIsEnding()
                            endHandler.postDelayed({
                                val nextLessonPosition = lessonPosition + 1
                                val nextChapterPosition = chapterPosition + 1

                                if (nextChapterPosition == courseResponse.chapters.size) {
                                    binding.btnNextLesson.isVisible = false
                                }

                                // When the finished lesson was the chapter's last, the next
                                // chapter's first lesson starts and the task returns. Otherwise the
                                // next lesson in this chapter starts.
                                if (nextLessonPosition == courseResponse.chapters[chapterPosition].lessons.size) {
                                    val intent =
                                        Intent(this@LessonVideoPlayerActivity,
                                            LessonVideoPlayerActivity::class.java)
                                    intent.putExtra("courseId", courseId)
                                    intent.putExtra("chapterPos", nextChapterPosition)
                                    intent.putExtra("lessonPos", 0)
                                    startActivity(intent)
                                    return@postDelayed

                                } else {
                                    val intent =
                                        Intent(this@LessonVideoPlayerActivity,
                                            LessonVideoPlayerActivity::class.java)
                                    intent.putExtra("courseId", courseId)
                                    intent.putExtra("chapterPos", chapterPosition)
                                    intent.putExtra("lessonPos", nextLessonPosition)
                                    startActivity(intent)
                                }
                            }, 10000)
                        }

                        Timber.d("Playback ended or idle")
                    }
                }
            }

            // The spinner is hidden both when playback starts and when it stops; buffering alone
            // shows it.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.progressBar.isGone = true
                    Timber.d("Playing")
                    // Handle playing state
                } else {
                    binding.progressBar.isGone = true
                    Timber.d("Paused or Stopped")
                    //  Handle paused or stopped state

                }
            }
        })
        simpleExoPlayer.playWhenReady = true


    }

    /**
     * Integer arithmetic done in Long, because Int times Long widens to Long; the division
     * truncates. For example, 33 of 1000 ms gives 330 ms.
     */
    private fun getPlaybackPositionByPercentage(percentage: Int, totalDuration: Long): Long {
        return (percentage * totalDuration) / 100
    }

    /**
     * Polls the player once a second on the main looper until at most 10000 ms remain. At that
     * point it runs the countdown once and stops reposting.
     */
    private fun checkIfVideoIsEnding() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val currentPosition = simpleExoPlayer.currentPosition
                val duration = simpleExoPlayer.duration
                val timeLeft = duration - currentPosition

                // Check if there are 10 seconds left

                if (timeLeft <= 10000L) {
                    if (isCountdownPending) {
                        try {
                            startProgressAnimation(
                                if (simpleExoPlayer.playbackState == Player.STATE_ENDED) 10000L else timeLeft)
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                    val chapterSize = chapterPosition + 1

                    // The button stays hidden after the last chapter's last lesson and is shown
                    // before it.
                    if (chapterSize == courseResponse.chapters.size && lessonPosition + 1 >= courseResponse.chapters[chapterPosition].lessons.size) {

                        binding.btnNextLesson.isVisible = false
                    } else {
                        binding.btnNextLesson.isVisible = true
                    }
                } else {
                    // Repost the check after 1 second
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    /**
     * Fills the button background's progress layer over the remaining time, so the bar is full
     * when the video ends.
     */
    private fun startProgressAnimation(timeLeft: Long) {
        isCountdownPending = false
        // Get the background drawable of the button and cast it to LayerDrawable
        val background = binding.btnNextLesson.background
        // Requires the background to be a LayerDrawable whose android.R.id.progress layer is a
        // ClipDrawable; anything else throws, and the caller catches it.
        val layerDrawable = background as LayerDrawable
        val progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress) as ClipDrawable

        // Create a ValueAnimator to update the level of the ClipDrawable
        val animator = ValueAnimator.ofInt(0, 10000)
        animator.duration = timeLeft
        animator.addUpdateListener { animation ->
            val level = animation.animatedValue as Int
            progressDrawable.level = level
        }
        animator.start()
    }

    private fun releasePlayer() {
        simpleExoPlayer.release()
    }

    /**
     * Above API 23 the player lives from onStart to onStop; at or below it, from onResume to
     * onPause. It uses whatever videoUrl the observer last set, which is empty before the first
     * successful load.
     */
    public override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer(videoUrl)
        }
    }

    public override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer(videoUrl)
        }
    }

    public override fun onPause() {
        super.onPause()
        // Progress is logged on every pause, before any release, while the player still has a
        // position.
        logVideoPercentage()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {

            releasePlayer()
        }

    }

    /**
     * Releases the player on API levels above 23.
     */
    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }

    }

    private fun setAppsFlyer() {
        val eventValues: MutableMap<String, String> = HashMap()
        // appsFlyer implement
        eventValues.put("af_content", "LessonVideoPlayer page")
    }

    val viewModel: CoursesViewModel by viewModel()


    /**
     * Sends the watched share as a whole percentage. For example, 90000 ms of 360000 ms is 25.0,
     * saved as 25. It is skipped while the duration is not positive.
     */
    private fun logVideoPercentage() {
        val duration = simpleExoPlayer.duration
        val currentPosition = simpleExoPlayer.currentPosition
        if (duration > 0) {
            val videoPercentage =
                (currentPosition.toDouble() / duration.toDouble()) * 100
            Timber.d("VideoWatched: ${videoPercentage.toInt()}%")
            viewModel.saveCourseVideoTime(SaveTime(data = Datas(courseId, chapterId, lessonId,videoPercentage.toLong())))

        }
    }

}
