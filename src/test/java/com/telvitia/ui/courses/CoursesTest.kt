/*
 * Browsing the courses (the list, a course's chapters, a chapter's lessons, and the course
 * detail accordion), and watching a lesson: the full-screen player's progress is stored by the
 * server, shown back on the lesson list and resumed from (by the lesson screen's player too), and
 * "next" moves on. Then the rules the moving on rests on.
 */
package com.telvitia.ui.courses

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.courseProgress

@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun browseCoursesChaptersAndLessons() {
        backend.signIn()
        val list = Robolectric.buildActivity(CourseListActivity::class.java).setup().get()
        val courses = list.findViewById<RecyclerView>(R.id.rvCourses)
        // Two items mean the server's two courses have arrived; the row helper below only finds
        // bound rows.
        awaitUntil { courses.adapter?.itemCount == 2 }
        assertEquals("Calm in Five Minutes", row(courses, 1).findViewById<TextView>(R.id.tvCourseName).text)

        // open() waits for the intent this click starts, checks that it names the chapters screen
        // and sets that screen up.
        list.findViewById<View>(R.id.btnStartCourse).performClick()
        val chapters = open(list, ChaptersListActivity::class.java).get()
        val chapterRows = chapters.findViewById<RecyclerView>(R.id.rvChapters)
        awaitUntil { chapterRows.adapter?.itemCount == 2 }
        val second = row(chapterRows, 1)
        // The row at position 1 is the second chapter, labelled Chapter 02.
        assertEquals("Chapter 02", second.findViewById<TextView>(R.id.tvChapterLoop).text)
        assertEquals("Through the night", second.findViewById<TextView>(R.id.tvCourseName).text)

        second.performClick()
        val lessons = open(chapters, LessonListActivity::class.java).get()
        val lessonRows = lessons.findViewById<RecyclerView>(R.id.rvLesson)
        awaitUntil { lessonRows.adapter?.itemCount == 2 }
        // The lesson screen shows the chapter title it was opened with at the top.
        assertEquals("Through the night", lessons.findViewById<TextView>(R.id.textView54).text)
        assertEquals("Morning light", row(lessonRows, 1).findViewById<TextView>(R.id.tvCourseName).text)
    }

    @Test
    fun watchALessonThenSeeItsProgressResumeAndMoveOn() {
        val account = backend.signIn()
        // Opens lesson list of chapter 0 of course c1 directly; the controller is kept so the
        // screen can be paused and resumed later.
        val lessonList = Robolectric.buildActivity(LessonListActivity::class.java,
            android.content.Intent().putExtra("id", "c1").putExtra("position", 0)).setup()
        val lessons = lessonList.get().findViewById<RecyclerView>(R.id.rvLesson)
        awaitUntil { lessons.adapter?.itemCount == 2 }
        row(lessons, 0).performClick()
        val detail = open(lessonList.get(), LessonDetailActivity::class.java).get()
        // The resume button shows only once the lesson has loaded.
        awaitUntil { detail.binding.btnResumeLesson.visibility == View.VISIBLE }
        detail.binding.btnResumeLesson.performClick()

        val player = open(detail, LessonVideoPlayerActivity::class.java).get()
        // Lets device time pass until the player is at least 3 s in, so partial progress exists.
        playUntil(player) { it.currentPosition >= 3000 }
        // Leaving the player is expected to send its progress to the server.
        player.onBackPressed()
        // Progress is keyed by course, chapter and lesson ids; the field is missing until the save
        // arrives, so this polls.
        val completed = awaitUntil { courseProgress(account)["c1-ch1-l1"]?.get("completed")?.asInt }
        // 1..99 means partly watched: neither untouched nor finished after 3 s.
        assertTrue(completed in 1..99)

        // Pausing and resuming the list makes it show the saved progress.
        lessonList.pause().resume()
        awaitUntil { row(lessons, 0).findViewById<TextView>(R.id.tvPercentage).text == "$completed%" }

        // The same intent reopens the player on the same lesson.
        val again = Robolectric.buildActivity(LessonVideoPlayerActivity::class.java, player.intent).setup().get()
        val resumed = playUntil(again) { it.playbackState == Player.STATE_READY && it.duration > 0 }
        // Resuming starts at the saved share; with completed 40 and duration 10000 ms the position
        // must be at least 4000 ms.
        assertTrue(resumed.currentPosition >= completed * resumed.duration / 100)
        assertEquals("Next Lesson", again.binding.btnNextLesson.text)
        again.binding.btnNextLesson.performClick()
        val next = shadowOf(again).nextStartedActivity
        // The next lesson stays in chapter 0 and moves to lesson 1.
        assertEquals(0, next.getIntExtra("chapterPos", -1))
        assertEquals(1, next.getIntExtra("lessonPos", -1))
    }

    @Test
    fun backFromTheFullScreenPlayerTheLessonScreenResumesAndKeepsTheShareWatchedThere() {
        val account = backend.signIn()
        val lesson = lessonIntent(0, 0)
        val detail = Robolectric.buildActivity(LessonDetailActivity::class.java, lesson).setup()
        awaitUntil { detail.get().binding.btnResumeLesson.visibility == View.VISIBLE }
        detail.get().binding.btnResumeLesson.performClick()
        val player = open(detail.get(), LessonVideoPlayerActivity::class.java)
        // The lesson screen is paused and stopped as it would be under the full-screen player.
        detail.pause().stop()
        playUntil(player.get()) { it.currentPosition >= 3000 }
        player.get().onBackPressed()
        // Tearing down the player is what sends its progress before the lesson screen returns.
        player.pause().stop().destroy()
        // takeIf waits for a positive share, not a zero recorded earlier.
        val completed = awaitUntil { courseProgress(account)["c1-ch1-l1"]?.get("completed")?.asInt?.takeIf { it > 0 } }

        // restart, start, resume is the path back to a stopped activity.
        detail.restart().start().resume()
        // playerViews is the lesson screen's own player, which must resume from the saved share
        // too.
        val resumed = play(detail.get().binding.playerViews) { it.playbackState == Player.STATE_READY && it.currentPosition > 0 }
        assertTrue(resumed.currentPosition >= completed * resumed.duration / 100)
        // Leaving posts the share it plays at (twice: back, then pause), which keeps what was watched.
        val saves = backend.server.log.count { it == "POST /api/courses/courseUsed" }
        detail.get().onBackPressed()
        detail.pause()
        awaitUntil { backend.server.log.count { it == "POST /api/courses/courseUsed" } == saves + 2 }
        // The saves at leaving must not lower the share already stored.
        assertTrue(courseProgress(account)["c1-ch1-l1"]!!["completed"].asInt >= completed)
    }

    @Test
    fun nextChapterOpensItsFirstLesson() {
        backend.signIn()
        // Lesson 1 of chapter 0 is the last lesson of the first chapter, so the button reads Next
        // Chapter.
        val player = lessonPlayer(0, 1)
        awaitUntil { player.binding.btnNextLesson.text == "Next Chapter" }
        player.binding.btnNextLesson.performClick()
        val next = shadowOf(player).nextStartedActivity
        assertEquals(1, next.getIntExtra("chapterPos", -1))
        // The next chapter opens at its first lesson.
        assertEquals(0, next.getIntExtra("lessonPos", -1))
    }

    @Test
    fun theLastChapterHasNoNextButton() {
        backend.signIn()
        // Lesson 1 of chapter 1 is the course's last lesson; the description check makes sure it
        // has loaded before the button is checked.
        val player = lessonPlayer(1, 1)
        awaitUntil { player.binding.textDescription.text == "Setting the clock for the next night." }
        assertEquals(View.GONE, player.binding.btnNextLesson.visibility)
    }

    @Test
    fun theLastChaptersEarlierLessonsHaveANextButtonOnBothScreens() {
        backend.signIn()
        val lesson = lessonIntent(1, 0)
        val player = Robolectric.buildActivity(LessonVideoPlayerActivity::class.java, lesson).setup().get()
        // Lesson 0 of the last chapter still has a lesson after it.
        awaitUntil { player.binding.textDescription.text == "A breathing pattern for night waking." }
        assertEquals(View.VISIBLE, player.binding.btnNextLesson.visibility)
        val detail = Robolectric.buildActivity(LessonDetailActivity::class.java, lesson).setup().get()
        awaitUntil { detail.binding.btnResumeLesson.visibility == View.VISIBLE }
        // The lesson screen shows the same button as the full-screen player.
        assertEquals(View.VISIBLE, detail.binding.btnNextLesson.visibility)
        assertEquals("Next Lesson", detail.binding.btnNextLesson.text)
    }

    @Test
    fun theEndOfALessonOpensTheNextLessonOnce() {
        backend.signIn()
        val player = lessonPlayer(0, 0)
        playUntil(player) { it.playbackState == Player.STATE_ENDED }
        // Advancing the looper's clock by 11 s runs any delayed step queued after the end, such as
        // the countdown to the next lesson.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val next = shadowOf(player).nextStartedActivity
        assertEquals(0, next.getIntExtra("chapterPos", -1))
        assertEquals(1, next.getIntExtra("lessonPos", -1))
        // A second null read shows only one next lesson was started.
        assertNull(shadowOf(player).nextStartedActivity)

        // An earlier lesson of the last chapter moves on to the chapter's next lesson as well.
        val inLastChapter = lessonPlayer(1, 0)
        playUntil(inLastChapter) { it.playbackState == Player.STATE_ENDED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val nextInChapter = shadowOf(inLastChapter).nextStartedActivity
        assertEquals(1, nextInChapter.getIntExtra("chapterPos", -1))
        // In the last chapter, lesson 0 leads to lesson 1 of the same chapter.
        assertEquals(1, nextInChapter.getIntExtra("lessonPos", -1))
    }

    @Test
    fun backDuringTheCountdownAfterALessonOpensNoOther() {
        backend.signIn()
        val player = lessonPlayer(0, 0)
        // The user goes back as soon as the lesson has ended.
        playUntil(player) { it.playbackState == Player.STATE_READY }.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) player.onBackPressed()
            }
        })
        playUntil(player) { it.playbackState == Player.STATE_ENDED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // After the countdown time has passed, nothing must have been started.
        assertNull(shadowOf(player).nextStartedActivity)
    }

    @Test
    fun theEndOfALessonOnTheLessonScreenOpensTheNextLessonOnce() {
        backend.signIn()
        // Name, description and video come on the intent here; the empty video is passed as it
        // stands.
        val detail = Robolectric.buildActivity(LessonDetailActivity::class.java, lessonIntent(0, 0)
            .putExtra("name", "Dim the lights").putExtra("description", "").putExtra("video", "")).setup().get()
        // The lesson screen's own player must play to its end.
        play(detail.binding.playerViews) { it.playbackState == Player.STATE_ENDED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val next = shadowOf(detail).nextStartedActivity
        // From the lesson screen the next lesson opens on the same kind of screen.
        assertEquals(LessonDetailActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("chapterPos", -1))
        assertEquals(1, next.getIntExtra("lessonPos", -1))
        // Only one start, as on the full-screen player.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun aLessonOfTheCourseAccordionOpensAtItsChapterAndLesson() {
        backend.signIn()
        // Opens the course detail of c1, whose chapters form an accordion.
        val course = Robolectric.buildActivity(CoursesActivity::class.java, android.content.Intent().putExtra("id", "c1"))
            .setup().get()
        val chapters = course.findViewById<RecyclerView>(R.id.rvChapters)
        awaitUntil { chapters.adapter?.itemCount == 2 }
        // Tapping the chapter's header opens its nested list of lessons.
        row(chapters, 1).findViewById<View>(R.id.relativeLayout6).performClick()
        // Each chapter row holds its own lessons list; row() lays that one out as well.
        val lessons = row(chapters, 1).findViewById<RecyclerView>(R.id.rvLessonsAdapter)
        row(lessons, 1).performClick()
        val detail = shadowOf(course).nextStartedActivity
        assertEquals(1, detail.getIntExtra("chapterPos", -1))
        // The lesson screen opens at chapter 1, lesson 1, the positions tapped.
        assertEquals(1, detail.getIntExtra("lessonPos", -1))
    }

    /** The intent that opens lesson [lesson] of chapter [chapter] of course c1. */
    private fun lessonIntent(chapter: Int, lesson: Int) =
        android.content.Intent().putExtra("courseId", "c1").putExtra("chapterPos", chapter).putExtra("lessonPos", lesson)

    /** The full-screen player, created and shown, at lesson [lesson] of chapter [chapter] of course c1. */
    private fun lessonPlayer(chapter: Int, lesson: Int): LessonVideoPlayerActivity =
        Robolectric.buildActivity(LessonVideoPlayerActivity::class.java, lessonIntent(chapter, lesson)).setup().get()

    /** The activity [from] started, checked to be a [type], created and shown as the system would. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        // Polls since a start may come from an asynchronous reply.
        val intent = awaitUntil { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The laid-out row [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): View = awaitUntil {
        // Measuring and laying out at a fixed 1080 by 4000 px on every poll makes the list bind
        // holders for its top rows, even after its data changes; without it positions may have no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Lets the lesson's player play (device time passing) until [condition] holds; returns the player. */
    private fun playUntil(activity: LessonVideoPlayerActivity, condition: (Player) -> Boolean): Player =
        play(activity.binding.playerView, condition)

    private fun play(view: StyledPlayerView, condition: (Player) -> Boolean): Player {
        // A 30 s wall-clock limit for the whole wait.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val player = view.player
            // Only a player holding an .mp4 item counts; with no item the uri string is "null",
            // which does not end in .mp4, so the wait goes on.
            if (player != null && player.currentMediaItem?.localConfiguration?.uri.toString().endsWith(".mp4") &&
                condition(player)) return player
            // Fails the test once the limit passes.
            assertTrue("the lesson did not play", System.currentTimeMillis() < end)
            // idleFor advances the main looper's clock 100 ms, which is how device time passes for
            // the player; the short sleep lets background loading run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }
}
