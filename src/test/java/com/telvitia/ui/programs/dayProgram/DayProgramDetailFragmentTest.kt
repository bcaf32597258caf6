/*
 * A program day (from its row in the program's day list) against stubs/server: opening it
 * credits program points, the screen shows the day's text, and its commentary plays in the main
 * screen's player; the day is then checked on the server.
 */
package com.telvitia.ui.programs.dayProgram

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.paid
import com.telvitia.utils.getSubscriptionPurchased
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.points
import stubs.server.startProgram

@RunWith(RobolectricTestRunner::class)
class DayProgramDetailFragmentTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun aDayShowsItsTextAndPlaysItsCommentary() {
        // The user is made paid so that program days open instead of the paywall.
        val account = backend.signIn().also { paid(it) }
        // Starts program 2 two days back, counted in the account's own time zone, so the number of
        // days is the same whatever the JVM's default zone is.
        startProgram(account, 2, LocalDate.now(ZoneId.of(account.profile["timezone"].asString)).minusDays(2))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The paid flag has to be stored before the tab opens, or the program row would show the
        // paywall.
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }
        activity.findViewById<View>(R.id.navigation_programs).performClick()
        // Both the catalogue and the day list use the id list, so the helper looks inside the
        // current top destination and waits for the row count: 3 programs, then 21 days.
        fun list(count: Int): RecyclerView = awaitUntil {
            ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.list))
                ?.takeIf { it.adapter?.itemCount == count }
        }
        val programs = list(3)
        // The second row is the program started above.
        awaitUntil { programs.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // Scrolling binds the third day's holder. Because the program began two days ago, that day
        // is unlocked.
        val days = list(21).also { it.scrollToPosition(2) }
        awaitUntil { days.findViewHolderForAdapterPosition(2) }.itemView.performClick()

        awaitUntil { activity.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "My mind is clear and steady." }
        // points(account) lists what the server has credited. A "program" entry shows that opening
        // the day earned program points.
        awaitUntil { points(account).any { it["type"] == "program" } }
        assertEquals("Jon Ferris", activity.findViewById<TextView>(R.id.commentary_label).text.toString())

        activity.findViewById<View>(R.id.ivCommentaryPlayPause).performClick()
        // The main screen's player may not exist yet, so this polls until it reports that it is
        // playing.
        awaitUntil { activity.mediaPlayer?.isPlaying }
        assertEquals("Jon Ferris", activity.findViewById<TextView>(R.id.sound_title).text.toString())
        // The server's checked set now holds 203, which is this day's id.
        assertEquals(true, (account.store["checkedAffirmations"] as Set<*>).contains(203))
    }
}
