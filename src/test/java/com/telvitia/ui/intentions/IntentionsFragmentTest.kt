/*
 * The Intentions tab of MainActivity against stubs/server: the pager shows today's intention
 * first, then those sent before; an intention opens full screen and Next steps through the rest,
 * each page crediting intention points on the server.
 */
package com.telvitia.ui.intentions

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.paid
import com.telvitia.utils.getSubscriptionPurchased
import java.time.LocalDate
import java.time.ZoneId
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.points
import stubs.server.sendIntention

/**
 * Each test signs in through the TestBackend rule, builds MainActivity with Robolectric and drives
 * the Intentions tab by its views, waiting with awaitUntil wherever a result depends on a server
 * reply or on pages being bound.
 */
@RunWith(RobolectricTestRunner::class)
class IntentionsFragmentTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView at child 0. A page's holder is null
     * until it is created, so the helper waits for the holder at position before it reads its
     * tvTitle text.
     */
    private fun text(pager: ViewPager2, position: Int): String = awaitUntil {
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
    }.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun recentIntentionsPageAndStepThroughInDetail() {
        val account = backend.signIn()
        // Today is taken in the account's own time zone so the two earlier intentions land on the
        // same days the server counts.
        val today = LocalDate.now(ZoneId.of(account.profile["timezone"].asString))
        // The user has had the daily intention for the last two days.
        backend.server.sendIntention(account, today.minusDays(2))
        backend.server.sendIntention(account, today.minusDays(1))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.navigation_intentions).performClick()
        // Three items are the two intentions sent above plus today's.
        val pager = awaitUntil { activity.findViewById<ViewPager2>(R.id.rvMindful)?.takeIf { it.adapter?.itemCount == 3 } }
        // Today's (the third of the list) first, then yesterday's, then the day before's.
        val intentions = backend.server.data("intentions.json").asJsonObject["intentions"].asJsonArray
            .map { "\"" + it.asJsonObject["text"].asString + "\"" }
        // Titles are shown wrapped in quotes, so the server texts are quoted the same way. Page 0
        // holds the last entry of the server's list.
        assertEquals(intentions[2], text(pager, 0))

        // Selecting page 1 (yesterday's) and waiting for its holder makes sure the full-screen
        // button clicked is on a bound page.
        pager.currentItem = 1
        awaitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) }
            .itemView.findViewById<View>(R.id.btnFullScreen).performClick()

        // The detail pager gets the same three intentions and is expected to open at the page that
        // was tapped.
        val details = awaitUntil { activity.findViewById<ViewPager2>(R.id.vpList)?.takeIf { it.adapter?.itemCount == 3 } }
        awaitUntil { details.currentItem == 1 }
        assertEquals(intentions[1], text(details, 1))
        // Next moves the detail pager to page 2, the oldest intention.
        activity.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(intentions[0], text(details, 2))
        // Both pages shown in detail credit a point, so at least two are awaited. The check uses
        // ">=" so further credits do not fail it.
        awaitUntil { points(account).count { it["type"] == "intention" } >= 2 }
    }

    @Test
    fun withTheServerOutOfReachTheTabLeavesItsLoaderAndFreesTheNavigation() {
        backend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The server is stopped only after setup, so sign-in and Home load first and only the
        // tab's own request fails.
        backend.server.stop()
        activity.findViewById<View>(R.id.navigation_intentions).performClick()
        awaitUntil { activity.findViewById<View>(R.id.loading_intentions)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvMindfulIntention).visibility)
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // No bottom-navigation item may stay disabled after the failed load.
        assertTrue((0 until menu.size()).all { menu.getItem(it).isEnabled })
    }

    @Test
    fun aSubscriberSharesAnIntentionAsAnImageTheChosenAppCanRead() {
        paid(backend.signIn())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the subscription to register before the tab opens lets the screen offer
        // sharing to a subscriber.
        awaitUntil { activity.getSubscriptionPurchased() }
        activity.findViewById<View>(R.id.navigation_intentions).performClick()
        // With no earlier intentions sent, only today's is listed.
        val pager = awaitUntil { activity.findViewById<ViewPager2>(R.id.rvMindful)?.takeIf { it.adapter?.itemCount == 1 } }
        awaitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<View>(R.id.btnFullScreen).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btnShare) }.performClick()

        val chooser = awaitUntil {
            // The sequence drains started intents until nextStartedActivity returns null. If no
            // chooser is among them, firstOrNull gives null and awaitUntil tries again.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        }
        // The typed getParcelableExtra(String) is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Opening the stream through the content resolver checks that the shared URI resolves and
        // yields a non-empty image.
        assertTrue(activity.contentResolver.openInputStream(image)!!.use { it.readBytes() }.isNotEmpty())
    }
}
