/*
 * The gratitude journal reached from Home's journal button, against stubs/server: entries written in
 * the editor appear in the list with their times, a row opens read-only, a swipe deletes one for
 * good, and an empty entry is refused with the screen's own message.
 */
package com.telvitia.ui.gratitudeJournal

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased
import com.google.gson.JsonObject
import com.telvitia.ui.programs.paid
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GratitudeJournalTest {
    @get:Rule
    val backend = TestBackend()

    private lateinit var activity: MainActivity

    private fun destination() =
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    private fun rows() = activity.findViewById<RecyclerView>(R.id.rvList)

    private fun openList() {
        tap(R.id.btnGratitudeJournal)
        awaitUntil { destination() == R.id.gratitudeJournalListFragment }
    }

    private fun write(text: String) {
        tap(R.id.btnAddJournal)
        awaitUntil { destination() == R.id.gratitudeJournalFragment }
        activity.findViewById<EditText>(R.id.textDescription).setText(text)
        tap(R.id.btnSave)
        awaitUntil { destination() == R.id.gratitudeJournalListFragment }
    }

    private fun shownTexts(id: Int) = (0 until rows().childCount).map {
        rows().getChildAt(it).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun writeReadAndDeleteEntries() {
        val account = backend.signIn()
        // A member: the journal button is behind the paywall.
        paid(account)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { activity.getSubscriptionPurchased() }
        openList()

        write("The morning light")
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast())
        write("A call with my sister")
        awaitUntil { rows().childCount == 2 }
        assertEquals(listOf("A call with my sister", "The morning light"), shownTexts(R.id.tvDescription))
        // Each row shows the time the server gave the entry, in the device's zone.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val local = SimpleDateFormat("MMM. dd, yyyy hh:mm a", Locale.ENGLISH)
        val stored = (account.store["gratitude"] as List<*>).map { (it as JsonObject)["createdAt"].asString }
        assertEquals(stored.reversed().map { local.format(utc.parse(it)!!) }, shownTexts(R.id.tvTime))

        // A row opens the entry read-only.
        rows().getChildAt(1).performClick()
        awaitUntil { destination() == R.id.gratitudeJournalFragment }
        val text = activity.findViewById<EditText>(R.id.textDescription)
        assertEquals("The morning light", text.text.toString())
        assertFalse(text.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSave).visibility)
        tap(R.id.btnBack)
        awaitUntil { destination() == R.id.gratitudeJournalListFragment && rows().childCount == 2 }

        // A left swipe deletes the entry; it stays gone when the list is opened again.
        swipeLeft(rows().getChildAt(0))
        awaitUntil { shownTexts(R.id.tvDescription) == listOf("The morning light") }
        tap(R.id.btnBack)
        awaitUntil { destination() == R.id.navigation_home }
        openList()
        awaitUntil { rows().childCount == 1 }
        assertEquals(listOf("The morning light"), shownTexts(R.id.tvDescription))
        assertEquals(1, (account.store["gratitude"] as List<*>).size)

        // An empty entry is refused with the editor's own message.
        tap(R.id.btnAddJournal)
        awaitUntil { destination() == R.id.gratitudeJournalFragment }
        tap(R.id.btnSave)
        assertEquals("Enter your description", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.gratitudeJournalFragment, destination())
    }

    /** A finger drawn from the right edge of [row] to the left edge of the list, as on a device. */
    private fun swipeLeft(row: View) {
        val list = rows()
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, list.width - 1f)
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, list.width - 1f - step * list.width / 10f)
        }
        touch(MotionEvent.ACTION_UP, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
