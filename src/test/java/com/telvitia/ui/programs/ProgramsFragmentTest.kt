/*
 * The Programs tab of MainActivity against stubs/server: the catalogue lists the server's
 * programs once Play Billing has answered (here: unavailable, no products), and search narrows it.
 * The rules under it: without a plan a program opens the paywall, not its days; a program started
 * from its row begins tomorrow ("Starts tomorrow", disabled) on the server and in the list, and
 * opening it before the refresh that follows the start leaves the app running; one started from its
 * own screen reads so too back on the catalogue, its spinner gone.
 */
package com.telvitia.ui.programs

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProgramsFragmentTest {
    @get:Rule
    val backend = TestBackend()

    /** The row titles, each scrolled into view (the list is horizontal). */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        awaitUntil { list.findViewHolderForAdapterPosition(position) }.itemView
            .findViewById<TextView>(R.id.title).text.toString()
    }

    @Test
    fun theCatalogueListsAndSearchNarrowsIt() {
        backend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.navigation_programs).performClick()
        val list = awaitUntil { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 3 } }
        awaitUntil { activity.findViewById<View>(R.id.loading_programs).visibility == View.GONE }
        assertEquals(listOf("Deep Sleep", "Calm Focus", "Gratitude Reset"), titles(list))

        activity.findViewById<EditText>(R.id.searchView).setText("Sleep")
        // The search runs once typing has paused a second (the looper's clock) and half a second
        // has passed since the last edit (the wall clock).
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        awaitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Deep Sleep"), titles(list))
    }

    private fun openPrograms(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_programs).performClick()
        return activity to awaitUntil { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { it.adapter?.itemCount == 3 } }
    }

    @Test
    fun withoutAPlanAProgramOpensThePaywall() {
        backend.signIn()
        val (activity, list) = openPrograms()

        awaitUntil { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val dialog = awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Subscribe to unlock all programs, frequencies and intentions.",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(R.id.navigation_programs,
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }

    @Test
    fun aProgramStartedFromItsRowStartsTomorrow() {
        val account = backend.signIn().also { paid(it) }
        val (activity, list) = openPrograms()
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }

        val start = awaitUntil { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.firstButton)
        assertEquals("Start", start.text.toString())
        start.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_button) }.performClick()
        awaitUntil { account.store["activeProgram"] == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        val row = awaitUntil {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.firstButton)
                ?.takeIf { it.text.toString() == "Starts tomorrow" }
        }
        assertEquals(false, row.isEnabled)
        assertEquals("Day 0/21", activity.findViewById<TextView>(R.id.tvCurrentProgramDays).text.toString())
    }

    @Test
    fun openingTheProgramBeforeTheRefreshAfterAStart() {
        backend.signIn().also { paid(it) }
        val (activity, list) = openPrograms()
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }

        val row = awaitUntil { list.findViewHolderForAdapterPosition(0) }.itemView
        row.findViewById<View>(R.id.firstButton).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_button) }.performClick()
        row.performClick()
        // The refresh's three seconds pass with the catalogue's view gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(R.id.navigation_programs_list,
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }

    @Test
    fun backOnTheCatalogueAfterAStartFromTheProgram() {
        val account = backend.signIn().also { paid(it) }
        val (activity, list) = openPrograms()
        awaitUntil { ApplicationProvider.getApplicationContext<Application>().getSubscriptionPurchased() }

        awaitUntil { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        awaitUntil { activity.findViewById<View>(R.id.startButton) }.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes_button) }.performClick()
        awaitUntil { account.store["activeProgram"] == 1 }
        // Three seconds on, the program screen goes back to the catalogue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        awaitUntil {
            activity.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.firstButton)?.takeIf { it.text.toString() == "Starts tomorrow" }
        }
        awaitUntil { activity.findViewById<View>(R.id.loading_programs).visibility == View.GONE }
    }
}
