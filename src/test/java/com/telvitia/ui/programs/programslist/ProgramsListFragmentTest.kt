/*
 * A program's day list (from the Programs tab) against stubs/server: the program begun two
 * days before lists its unlocked days, a day's favourite is still there when the list opens again,
 * and starting the program again makes the server restart it from tomorrow; going back before the
 * refresh after a start leaves the user on the Programs tab.
 */
package com.telvitia.ui.programs.programslist

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.paid
import com.telvitia.utils.getSubscriptionPurchased
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProgramsListFragmentTest {
    @get:Rule
    val backend = TestBackend()

    private lateinit var activity: MainActivity

    /** The list (by id) of the screen on top, once its adapter holds [count] rows. */
    private fun list(count: Int): RecyclerView = awaitUntil {
        val top = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        top?.view?.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == count }
    }

    /** A new main screen on its Programs tab, once the paid plan has come in. */
    private fun openProgramsTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }
        activity.findViewById<View>(R.id.navigation_programs).performClick()
    }

    /** Opens the program at [position] of the Programs tab and returns its day list once loaded. */
    private fun openProgram(position: Int): RecyclerView {
        val programs = list(3)
        programs.scrollToPosition(position)
        awaitUntil { programs.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        return list(21)
    }

    private fun day(days: RecyclerView, position: Int): View {
        days.scrollToPosition(position)
        return awaitUntil { days.findViewHolderForAdapterPosition(position) }.itemView
    }

    @Test
    fun favouriteADayThenRestartTheProgram() {
        val account = backend.signIn().also { paid(it) }
        val today = LocalDate.now(ZoneId.of(account.profile["timezone"].asString))
        stubs.server.startProgram(account, 2, today.minusDays(2))
        openProgramsTab()

        // Calm Focus, begun two days before: days 1-3 open; a day's favourite stays.
        var days = openProgram(1)
        assertEquals("I breathe before I respond.", day(days, 1).findViewById<TextView>(R.id.title).text.toString())
        assertTrue(day(days, 3).findViewById<TextView>(R.id.title).text.isEmpty())
        day(days, 1).findViewById<View>(R.id.favorite).performClick()
        awaitUntil { (account.store["favoriteAffirmations"] as? Map<*, *>)?.containsKey(202) }
        activity.onBackPressedDispatcher.onBackPressed()
        days = openProgram(1)
        awaitUntil { day(days, 1).findViewById<View>(R.id.favorite).isSelected }

        // Starting it again, confirmed, restarts it from tomorrow.
        val start = activity.findViewById<TextView>(R.id.startButton)
        start.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_button) }.performClick()
        awaitUntil { (account.store["programRuns"] as Map<*, *>)[2] == today.plusDays(1) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals("Restart Program", start.text.toString())
    }

    @Test
    fun backBeforeTheRefreshAfterAStart() {
        backend.signIn().also { paid(it) }
        openProgramsTab()

        openProgram(0)
        activity.findViewById<View>(R.id.startButton).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_button) }.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        // The refresh's three seconds pass with the program's view gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(R.id.navigation_programs,
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }
}
