/*
 * Shows one lesson of a course, chosen by chapter and lesson index from the launching intent. It
 * fetches the course detail through CoursesViewModel, and the observer fills in the text,
 * thumbnail and button labels from the selected lesson. It then builds an ExoPlayer for the lesson
 * video. The player's listener handles the seek on first ready and, when playback ends, a
 * countdown that opens the next lesson or chapter as a fresh instance of this activity. Lifecycle
 * callbacks create and release the player, and pausing or going back reports the watched
 * percentage to the view model.
 */
package com.telvitia.ui.courses

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.telvitia.R
import com.telvitia.databinding.ActivityLessonDetailBinding
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.courses.model.courseTime.Datas
import com.telvitia.ui.courses.model.courseTime.SaveTime
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LessonDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityLessonDetailBinding
    /**
     * Zero-based indices into courseResponse.chapters and into that chapter's lessons; both
     * default to 0 when the intent lacks them.
     */
    private var chapterPosition: Int = 0
    private var lessonPosition: Int = 0
    /**
     * Assigned by initializePlayer, which runs from onStart or onResume and again on each
     * successful detail load, so every use after that point has a player.
     */
    private lateinit var simpleExoPlayer: ExoPlayer
    private var videoPosition = 0
    /**
     * Set only in the SUCCESS branch; the ended-playback handler reads it, which works because the
     * player that can end is built after this assignment.
     */
    private lateinit var courseResponse: CoursesDetailResponse

    var name = ""
    var description = ""
    var video = ""
    private var courseId =""
    private val coursesViewModel by viewModel<CoursesViewModel>()
    var id: String = ""
    private val endHandler = Handler(Looper.getMainLooper())

    /**
     * Filled from the selected lesson on success; lessonId and chapterId are sent with the watched
     * percentage, and videoUrl is reused when the lifecycle rebuilds the player.
     */
    private  var videoUrl: String =""
    private var lessonId: String = ""
    private var chapterId: String = ""
    private  var lessonName: String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Calling toString on a null String? yields the text "null", so a missing extra becomes
        // "null", not an empty string.
        name = intent.getStringExtra("name").toString()
        description = intent.getStringExtra("description").toString()
        video = intent.getStringExtra("video").toString()
        courseId = intent.getStringExtra("courseId").toString()
        chapterPosition = intent.getIntExtra("chapterPos", 0)
        lessonPosition = intent.getIntExtra("lessonPos", 0)

        // The request result arrives through resultCoursesDetail, which observer() subscribes to
        // on the next line.
        coursesViewModel.getCoursesDetail(courseId)
        Timber.d("onCreate chapterPosition: $chapterPosition")
        Timber.d("onCreate lessonPosition: $lessonPosition")
        Timber.d("onCreate courseId: $courseId")
        observer()
        binding.btnBacks.setOnClickListener{
        onBackPressed()
        }
        binding.btnNextLesson.setOnClickListener{
            endHandler.removeCallbacksAndMessages(null)

            // The label set by the observer decides the target: "Next Lesson" contains "Lesson",
            // while "Next Chapter" does not and falls through to the second check.
            if (binding.btnNextLesson.text.toString().contains("Lesson")) {
                // Same chapter, next lesson index; the new activity loads the course again and
                // resolves the lesson from these indices.
                var nextLessonPosition =  lessonPosition + 1
                Timber.d("onCreateeeeee: lesson pos $lessonPosition" )
                var intent = Intent(this, LessonDetailActivity::class.java)
                intent.putExtra("courseId", courseId)
                intent.putExtra("chapterPos", chapterPosition)
                intent.putExtra("lessonPos", nextLessonPosition)
                startActivity(intent)
            } else if (binding.btnNextLesson.text.toString().contains("Chapter")) {
                // Moving to a new chapter always restarts at lesson index 0.
                var chapterPos =  chapterPosition + 1
                Timber.d("onCreateeeeee: chapter pos $chapterPosition" )
                var intent = Intent(this, LessonDetailActivity::class.java)
                intent.putExtra("courseId", courseId)
                intent.putExtra("chapterPos", chapterPos)
                intent.putExtra("lessonPos", 0)
                startActivity(intent)

            }
            else {
                Timber.d("onCreate: lesson pos error" )
                }
        }
        // Restarts the current player from 0 and resumes playback; the overlay is shown only after
        // the last chapter's video ends.
        binding.rlReplay.setOnClickListener{
            simpleExoPlayer.seekTo(0)
            simpleExoPlayer.playWhenReady = true
        }
    }

    private fun observer() {
        coursesViewModel.resultCoursesDetail.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    binding.parentLayout.visibility = View.VISIBLE
                    binding.btnResumeLesson.visibility = View.VISIBLE
                    // The not-null assertion throws if a SUCCESS result carries no data.
                    courseResponse = it.data!!


                    // One-based positions compared with list sizes, e.g. lessonPosition 2 in a
                    // chapter of 3 lessons gives lessonPos 3, which equals the size and marks the
                    // last lesson.
                    val  lessonPos =  lessonPosition + 1
                    val chapterPos =  chapterPosition + 1

                    Timber.d("onCreate chapterPositionnn: ${it.data!!.chapters.size}")
                    Timber.d("onCreate chapterPositionnn n: $chapterPos")
                    // When this is the last lesson of the last chapter, the next button is
                    // hidden.
                    if (chapterPos == it.data!!.chapters.size && lessonPos >= it.data!!.chapters[chapterPosition].lessons.size){
                        binding.btnNextLesson.visibility = View.GONE
                    } else {
                        binding.btnNextLesson.visibility = View.VISIBLE
                    }

                    // Uses the lessons list before the empty check below, so an empty chapter
                    // still gets "Next Chapter" when its size is 1 minus 1, i.e. 0 equals
                    // lessonPos only if size is 1.
                    if (lessonPos ==    it.data!!.chapters[chapterPosition].lessons.size) {
                        binding.btnNextLesson.text = "Next Chapter"
                    } else{
                        binding.btnNextLesson.text = "Next Lesson"
                    }
                    // An empty or null lessons list leaves the fields unset and builds no player
                    // from this branch.
                    if (it.data!!.chapters[chapterPosition].lessons.isNullOrEmpty()){

                    }
                    else {
                        videoUrl = it.data!!.chapters[chapterPosition].lessons[lessonPosition].video
                        lessonName = it.data!!.chapters[chapterPosition].lessons[lessonPosition].name
                        val lessonDescription = it.data!!.chapters[chapterPosition].lessons[lessonPosition].description
                        chapterId = it.data!!.chapters[chapterPosition]._id
                        lessonId = it.data!!.chapters[chapterPosition].lessons[lessonPosition]._id


                        // Builds a new player each time a SUCCESS result arrives, replacing the
                        // reference held in simpleExoPlayer.
                        initializePlayer(videoUrl)

                        // lessonUse[0] throws when the list is empty; the exception is printed and
                        // the resume button keeps its previous label.
                        try {
                            videoPosition = it.data!!.chapters[chapterPosition].lessons[lessonPosition].lessonUse[0].completed
                            val videoPercentage = it.data!!.chapters[chapterPosition].lessons[lessonPosition].lessonUse[0].completed.toString()
                            Timber.d("observerLessonPer: $videoPercentage")
                            // A lesson with no watched share shows "Start Lesson"; any other
                            // share, e.g. 25, shows "Resume".
                            if (videoPosition == 0) {
                                binding.btnResumeLesson.text = "Start Lesson"
                            } else{
                                binding.btnResumeLesson.text = "Resume"
                        }
                        }catch (e:Exception) {
                            print(e)
                        }
                        binding.textDescription.text = lessonName
                        binding.textView54.text = lessonName
                        binding.tvDescriptions.text = lessonDescription
                        Timber.d("onCreateVideo: $videoUrl")
                        // video holds "null" when the extra is missing, which is not empty, so the
                        // thumbnail loads in that case too.
                        if (video.isNotEmpty()) {
                            Glide
                                .with(this)
                                .load(it.data!!.chapters[chapterPosition].lessons[lessonPosition].thumbnail)
                                .placeholder(R.drawable.placeholder_4)
                                .into(binding.ivVideos)
                        }

                        // Both the zoom icon and the resume button open the full-screen player
                        // with the same course, chapter and lesson indices.
                        binding.ivZoomVideo.setOnClickListener {
                            val intent = Intent(this, LessonVideoPlayerActivity::class.java)
                            intent.putExtra("courseId", courseId)
                            intent.putExtra("chapterPos", chapterPosition)
                            intent.putExtra("lessonPos",lessonPosition)
                            startActivity(intent)
                        }
                        binding.btnResumeLesson.setOnClickListener {
                            val intent = Intent(this, LessonVideoPlayerActivity::class.java)
                            intent.putExtra("courseId", courseId)
                            intent.putExtra("chapterPos", chapterPosition)
                            intent.putExtra("lessonPos",  lessonPosition)
                            startActivity(intent)
                        }
                    }
                }
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds the player with a progressive media source for the URL, binds it to the player view
     * and starts playback; the listener drives the loading UI, the first seek and what happens at
     * the end.
     */
    private fun initializePlayer(streamUrl: String) {
        // The player this one replaces (onStart's, before the lesson loads again) stops here.
        if (::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
        binding.rlReplay.visibility = View.GONE
        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(streamUrl))
        simpleExoPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build().apply {
                binding.playerViews.player = this
                binding.playerViews.requestFocus()
                setMediaSource(mediaSource)
                prepare()
                // Local to this call, so each new player performs its initial seek once, on its
                // first STATE_READY.
                var hasSeeked = false
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_IDLE -> {

                                binding.progressBar.visibility = View.GONE
                                binding.ivVideos.visibility = View.INVISIBLE
                                Timber.d("Playback idle")
                            }
                            Player.STATE_BUFFERING ->{
                                binding.progressBar.visibility = View.VISIBLE
                                binding.ivVideos.visibility = View.INVISIBLE
                                Timber.d("Buffering...")

                            }

                            Player.STATE_READY -> {
                                // Sends an implicit broadcast with action com.telvitia.ACTION_PERFORM
                                // and extra data "pauseSound" whenever the player becomes ready,
                                // for any receiver registered for that action.
                                triggerActionInFirstActivity("pauseSound")
                                binding.progressBar.visibility = View.GONE
                                binding.ivVideos.visibility = View.INVISIBLE
                                Timber.d("Player is ready")
                                if (!hasSeeked) {
                                    val videoDuration = simpleExoPlayer.duration
                                    // Seeks to the lesson's stored share, e.g. 50 of a 120000 ms
                                    // video gives 60000.
                                    val seekPosition = getPlaybackPositionByPercentage(videoPosition, videoDuration)

                                    Timber.d("Seeking to: $seekPosition, Total duration: $videoDuration")
                                    // Check if the seek position is within bounds
                                    if (seekPosition < videoDuration) {
                                        simpleExoPlayer.seekTo(seekPosition)
                                        hasSeeked = true
                                    } else {
                                        Timber.d("Playback position is beyond the total duration")
                                    }
                                }

                            }
                            // After the last lesson of the last chapter the replay overlay is
                            // shown; otherwise the next-button countdown starts and navigation
                            // follows 10 seconds later.
                            Player.STATE_ENDED -> {
                                Timber.d("Playback ended, restarting...")
                                val  chapterPos =  chapterPosition + 1

                                if (chapterPos == courseResponse.chapters.size && lessonPosition + 1 >= courseResponse.chapters[chapterPosition].lessons.size){
                                    binding.rlReplay.visibility = View.VISIBLE
                                } else{
                                // Fills the button over the same 10 seconds that the navigation
                                // waits.
                                startProgressAnimation(10000)
                                // The runnable runs 10000 ms later on the thread whose Looper
                                // created this Handler.
                                endHandler.postDelayed({

                                    val  lessonPos =  lessonPosition + 1

                                    // One activity is started: the next chapter when the current
                                    // lesson is the chapter's last, otherwise the next lesson in
                                    // the same chapter.
                                    if (lessonPos ==    courseResponse.chapters[chapterPosition].lessons.size) {
                                        val  chapterPos =  chapterPosition + 1
                                        var intent = Intent(this@LessonDetailActivity, LessonDetailActivity::class.java)
                                        intent.putExtra("courseId", courseId)
                                        intent.putExtra("chapterPos", chapterPos)
                                        intent.putExtra("lessonPos", 0)
                                        startActivity(intent)
                                    } else{
                                        val  lessonPos =  lessonPosition + 1
                                        var intent = Intent(this@LessonDetailActivity, LessonDetailActivity::class.java)
                                        intent.putExtra("courseId", courseId)
                                        intent.putExtra("chapterPos", chapterPosition)
                                        intent.putExtra("lessonPos", lessonPos)
                                        startActivity(intent)
                                    }
                                }, 10000) }
                            }
                        }
                    }

                    // Shows the spinner whenever playback is not active, which includes a user
                    // pause and the ended state.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            binding.progressBar.visibility = View.GONE
                            binding.ivVideos.visibility = View.INVISIBLE
                            Timber.d("Playing")
                        } else {
                            binding.progressBar.visibility = View.VISIBLE
                            Timber.d("Paused or Stopped")
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        Timber.e("Player error: ${error.message}")
                    }
                })
                playWhenReady = true
            }
    }



    /**
     * Requires the next-lesson button background to be a LayerDrawable whose android.R.id.progress
     * layer is a ClipDrawable; any other background makes the cast throw.
     */
    private fun startProgressAnimation(timeLeft: Long) {
        val layerDrawable = binding.btnNextLesson.background as LayerDrawable
        val clipDrawable =
            layerDrawable.findDrawableByLayerId(android.R.id.progress) as ClipDrawable
        // ClipDrawable levels run from 0 (nothing shown) to 10000 (fully shown), so this fills the
        // progress layer across the remaining time.
        val animator = ValueAnimator.ofInt(0, 10000)
        // The position may pass the duration at the end, which leaves no time, not a negative one.
        animator.duration = timeLeft.coerceAtLeast(0) // Adjust duration to remaining time
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            clipDrawable.level = value
        }
        animator.start()
    }

    /**
     * Integer arithmetic multiplies before dividing, e.g. 25 percent of 90000 ms gives 2250000 /
     * 100 = 22500 ms.
     */
    private fun getPlaybackPositionByPercentage(percentage: Int, videoDuration: Long): Long {
        // Calculate the playback position based on the percentage
        return (videoDuration * percentage) / 100
    }



    /**
     * Releases whichever player instance was created last.
     */
    override fun onDestroy() {
        super.onDestroy()
        endHandler.removeCallbacksAndMessages(null)
        simpleExoPlayer.release()
    }

    private fun releasePlayer() {
        simpleExoPlayer.release()
    }

    /**
     * On API levels above 23 the player lives from onStart to onStop; on 23 and below it lives
     * from onResume to onPause. On first launch videoUrl is still empty here, and the observer
     * builds another player once the lesson loads.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer(videoUrl)
        }
    }

    /** Back from the full-screen player, the lesson is read again for the share it stored there. */
    override fun onRestart() {
        super.onRestart()
        coursesViewModel.getCoursesDetail(courseId)
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            initializePlayer(videoUrl)
        }
    }



    /**
     * Reports progress before the player is released on older API levels, since the position is
     * read from the live player.
     */
    override fun onPause() {
        super.onPause()
        // Log video percentage when pausing
        logVideoPercentage()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }

    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Reads the current position and duration and saves the watched share as a whole percentage
     * with the course, chapter and lesson ids.
     */
    private fun logVideoPercentage() {
        val videoDuration = simpleExoPlayer.duration
        val currentPosition = simpleExoPlayer.currentPosition

        // Skipping a non-positive duration avoids dividing by zero or by an unknown length.
        if (videoDuration > 0) {
            // E.g. position 30000 ms of a 120000 ms video gives 25.0, saved as 25.
            val percentageWatched = (currentPosition.toDouble() / videoDuration) * 100
            Timber.d("VideoWatched: ${percentageWatched.toInt()}%")
            coursesViewModel.saveCourseVideoTime(SaveTime(Datas(courseId,chapterId,lessonId,percentageWatched.toLong())))
        }
    }


    /**
     * Progress is logged here and again when onPause follows, so a back press sends two saves.
     */
    override fun onBackPressed() {
            logVideoPercentage()
            endHandler.removeCallbacksAndMessages(null)
            super.onBackPressed()
    }
    private fun triggerActionInFirstActivity(data: String) {
        val intent = Intent("com.telvitia.ACTION_PERFORM")
        intent.putExtra("data", data)
        sendBroadcast(intent)
    }

}
