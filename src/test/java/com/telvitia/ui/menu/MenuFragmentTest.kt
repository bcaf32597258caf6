/*
 * The menu tab: each row opens its screen (membership with its extras), the links open their
 * pages, refer-a-friend opens the share sheet; the paid rows ask an unpaid user to subscribe.
 */
package com.telvitia.ui.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telvitia.ui.programs.paid
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.aiChatbot.AIChatBotActivity
import com.telvitia.ui.courses.CourseListActivity
import com.telvitia.ui.healthBioMetric.HealthBioMetricActivity
import com.telvitia.ui.leaderboard.LeaderboardActivity
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.ui.settings.SettingsActivity
import com.telvitia.ui.useraccount.UserAccountActivity
import com.telvitia.utils.getSubscriptionPurchased
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    /**
     * Each test gets a fresh backend, and it signs in before calling openMenu.
     */
    @get:Rule
    val backend = TestBackend()

    /** The main screen on its menu tab, once the menu has the user's membership. */
    private fun openMenu(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_setting).performClick()
        // Waits for two things: the user has been read from the server, and the menu's layout,
        // with its membership row, is inflated after the tab switch.
        awaitUntil { "GET /api/auth/me" in backend.server.log && main.findViewById<View>(R.id.membershipView) != null }
        return main
    }

    /** The screen a tap on [id] starts (what was started before it is passed over). */
    private fun MainActivity.tap(id: Int): Intent? {
        // Each call to nextStartedActivity removes the intent it returns. Draining the queue first
        // means the value returned below belongs to this tap alone, or is null if the tap started
        // nothing.
        while (shadowOf(this).nextStartedActivity != null) continue
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun eachRowOpensItsScreen() {
        val account = backend.signIn()
        // A paying member (the server's entitlement), so the paid rows open.
        paid(account)
        val main = openMenu()
        // The paid rows read the subscription flag, which the app stores only after auth/me
        // answers. Tapping before then would show the subscribe prompt instead of a screen.
        awaitUntil { main.getSubscriptionPurchased() }

        // Insertion order is the order of the taps. A null intent makes the class-name check below
        // fail.
        val screens = linkedMapOf(
            R.id.userAccountView to UserAccountActivity::class.java,
            R.id.settingsView to SettingsActivity::class.java,
            R.id.guidedTourView to GuideTourActivity::class.java,
            R.id.llCourses to CourseListActivity::class.java,
            R.id.llLeaderboard to LeaderboardActivity::class.java,
            R.id.llHealthBioMetric to HealthBioMetricActivity::class.java,
            R.id.aiChatView to AIChatBotActivity::class.java,
            R.id.membershipView to PurchaseActivity::class.java,
        )
        for ((row, screen) in screens) {
            assertEquals(screen.name, main.tap(row)?.component?.className)
        }
        // A second tap on membership checks the extra that its intent carries.
        assertTrue(main.tap(R.id.membershipView)!!.getBooleanExtra("isBlockedScreen", false))

        // The FAQ row starts a view intent for its web page rather than one of the app's screens.
        val faqs = main.tap(R.id.faqsView)!!
        assertEquals(Intent.ACTION_VIEW, faqs.action)
        assertEquals("https://www.exampleapp.example/app/faq", faqs.dataString)
        assertEquals("Version 1.5.1", main.findViewById<TextView>(R.id.version).text.toString())

        // The share sheet is started asynchronously, so this tap may return null. The chooser is
        // then polled for until it appears.
        main.tap(R.id.referralFriend)
        val share: Intent = awaitUntil { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The trailing "&" makes sure the account id is the whole parameter value, so id 7 would
        // not match "deep_link_sub2=71&".
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("deep_link_sub2=${account.id}&"))
    }

    @Test
    fun aPaidRowAsksAnUnpaidUserToSubscribe() {
        // No paid() call here, so this user has no entitlement.
        backend.signIn()
        val main = openMenu()

        // Null means the tap started no screen, and the dialog now showing is the subscribe
        // prompt.
        assertNull(main.tap(R.id.llCourses))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
