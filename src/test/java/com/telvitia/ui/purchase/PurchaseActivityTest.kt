/*
 * The plan screen, with the real Play Billing library, which answers BILLING_UNAVAILABLE here
 * (no store), so Play offers no plans: the screen says so; the tabs build the cards, Subscribe asks
 * for the agreement, then asks Play again, and Skip opens the app with the tour. The current plan's
 * card opens the store's subscription management. What Play would answer to a purchase is
 * handed to the screen by the tests: a purchase is recorded with the backend, which can't verify it
 * and leaves the user unpaid, before the screen closes; a purchase turned down shows Play's message
 * and sends all but a new user back. A paid user is set by test code alone.
 */
package com.telvitia.ui.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.menu.GuideTourActivity
import com.telvitia.ui.programs.paid
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.purchaseTokens

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    @get:Rule
    val backend = TestBackend()

    private val noPlans = "Something went wrong"

    @Test
    fun plansTabsAgreementPlayAndSkip() {
        backend.signIn()
        val activity = openFromMenu()
        assertEquals(noPlans, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_purchase).visibility)

        activity.findViewById<View>(R.id.btnYearly).performClick()
        idle()
        assertEquals(listOf("Full Access", "Sleep Well"), cards(activity).map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals("/yr", cards(activity)[0].findViewById<TextView>(R.id.tvPackagePlan).text.toString())
        activity.findViewById<View>(R.id.btnMonthly).performClick()
        idle()
        val card = cards(activity)[0]
        assertEquals("/mo", card.findViewById<TextView>(R.id.tvPackagePlan).text.toString())

        card.findViewById<View>(R.id.btnSubscribe).performClick()
        assertEquals("Select Terms Of Service First", ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        card.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        card.findViewById<View>(R.id.btnSubscribe).performClick()
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(noPlans, ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.tvSkip).performClick()
        assertEquals(GuideTourActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theCurrentPlanCardOpensPlaySubscriptionManagement() {
        paid(backend.signIn())
        val activity = openFromMenu()
        activity.findViewById<View>(R.id.btnMonthly).performClick()
        idle()
        val (fullAccess, sleepWell) = cards(activity)
        assertEquals("SUBSCRIBE", sleepWell.findViewById<TextView>(R.id.btnSubscribe).text.toString())
        val cancel = fullAccess.findViewById<TextView>(R.id.btnSubscribe)
        assertEquals("CANCEL", cancel.text.toString())
        assertEquals(View.GONE, fullAccess.findViewById<View>(R.id.cbAgreement).visibility)

        cancel.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("market://details?id=com.telvitia"), opened.data)
    }

    @Test
    fun aPurchasePlayReportsIsRecordedThenTheMenuScreenClosesWithTheUserUnpaid() {
        val account = backend.signIn()
        val activity = openFromMenu()
        prefs().edit().putString("UserActive", "stale").commit()

        playOf(activity).onPurchasesUpdated(playResult(BillingClient.BillingResponseCode.OK), mutableListOf(playPurchase("play-token-1")))

        awaitUntil { activity.isFinishing }
        assertEquals(setOf("play-token-1"), purchaseTokens(account))
        // Play's check of the token is not rebuilt, so the backend activates nothing: auth/me, which
        // the screen reads again, names no plan.
        assertEquals("", awaitUntil { prefs().getString("UserActive", "")?.takeIf { it != "stale" } })
        assertTrue(account.profile["activeEntitlement"] == null)
    }

    @Test
    fun aPurchaseTurnedDownSendsTheMenuUserBack() {
        backend.signIn()
        val activity = openFromMenu()
        playOf(activity).onPurchasesUpdated(playResult(BillingClient.BillingResponseCode.USER_CANCELED, "Cancelled"), null)
        idle()
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserFromRegistrationStaysAfterAPurchaseTurnedDown() {
        backend.signIn()
        // As the registration's verification dialog opens it: no way back, no skip.
        val activity = open(Intent(ApplicationProvider.getApplicationContext(), PurchaseActivity::class.java)
            .putExtra("isFromRegister", true).putExtra("isTour", false))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvSkip).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.backButton).visibility)
        playOf(activity).onPurchasesUpdated(playResult(BillingClient.BillingResponseCode.USER_CANCELED, "Cancelled"), null)
        idle()
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(activity.isFinishing)
    }

    /** The plan screen as the menu tab's "Manage Membership" opens it, once the menu has the user. */
    private fun openFromMenu(): PurchaseActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_setting
        // The menu keeps what auth/me says of the membership; until then the row asks to wait.
        awaitUntil { prefs().contains("memberUserIdActive") }
        main.findViewById<View>(R.id.membershipView).performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == PurchaseActivity::class.java.name }
        return open(intent)
    }

    private fun open(intent: Intent): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        awaitUntil { "GET /api/entitlement/source" in backend.server.log }
        idle()
        return activity
    }

    /** The screen's link to Play, through which the tests give Play's answers to a purchase. */
    private fun playOf(activity: PurchaseActivity) =
        PurchaseActivity::class.java.getDeclaredField("playBilling").apply { isAccessible = true }.get(activity) as PlayBilling

    private fun playResult(code: Int, message: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private fun playPurchase(token: String) = Purchase(
        """{"orderId":"GPA.0001","packageName":"com.telvitia","productId":"google.premium.monthly","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
        "signature"
    )

    private fun cards(activity: PurchaseActivity): List<View> {
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.list)
        val recycler = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        return (0 until pager.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)

    private fun idle() = repeat(5) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
}
