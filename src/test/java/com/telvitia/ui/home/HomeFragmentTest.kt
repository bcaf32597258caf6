/*
 * The home dashboard (Home tab of MainActivity) against stubs/server: a signed-in user sees the
 * greeting, today's intention, the current and latest programs and the week row from the server's
 * data; a home card goes where its branch says; the tracking-consent answer is kept by the server
 * and the prompt is not shown again.
 */
package com.telvitia.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.paid
import com.telvitia.ui.singlemindfulintention.SingleMindfulIntentionActivity
import com.telvitia.utils.FileHelper
import com.telvitia.utils.getSubscriptionPurchased
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Account
import stubs.server.points
import stubs.server.startProgram

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val backend = TestBackend()

    /** A user whose consent reminder date is long past (the prompt is due), on day 3 of program 2. */
    private fun signedInUser(): Account = backend.signIn().also {
        it.profile.addProperty("trackingRemindLater", "2024-01-01T00:00:00.000Z")
        startProgram(it, 2, LocalDate.now(ZoneId.of(it.profile["timezone"].asString)).minusDays(2))
    }

    private fun openHome(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun trackingChecks() = backend.server.log.count { it == "POST /api/auth/update-tracking" }

    private fun consentDialog(): Dialog = awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test
    fun signedInUserSeesHomeFromTheServer() {
        val account = signedInUser()
        // The days flagged in an earlier week, when the app was last opened, are not this week's.
        val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
        val flags = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        flags.edit().apply { days.forEach { putBoolean(it, true) } }.commit()
        val activity = openHome().get()
        val intention = backend.server.data("intentions.json").asJsonObject["intentions"].asJsonArray[0]
            .asJsonObject["text"].asString

        awaitUntil { activity.findViewById<TextView>(R.id.message).text.endsWith(", Ana") }
        awaitUntil { activity.findViewById<TextView>(R.id.mindful).text.toString() == "\"$intention\"" }
        awaitUntil { activity.findViewById<TextView>(R.id.tvCurrentProgramTitle).text.toString() == "Calm Focus" }
        assertEquals("Day 3/21", activity.findViewById<TextView>(R.id.tvCurrentProgramDays).text.toString())
        val latest = activity.findViewById<RecyclerView>(R.id.rvLatestProgram)
        awaitUntil { latest.adapter?.itemCount == 3 }
        // The week row: seven days, today recorded as opened.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.rvWeekDays).adapter!!.itemCount)
        val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()).lowercase()
        assertEquals(days.map { it == today }, days.map { flags.getBoolean(it, false) })

        // Today's intention opens full screen and earns an intention point.
        activity.findViewById<View>(R.id.materialCardView).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SingleMindfulIntentionActivity::class.java.name, opened.component?.className)
        assertEquals("\"$intention\"", opened.getStringExtra("title"))
        awaitUntil { points(account).any { it["type"] == "intention" } }

        // The consent prompt: Allow is stored by the server.
        consentDialog().findViewById<View>(R.id.btnAllow).performClick()
        awaitUntil { account.profile["trackingOptIn"].asBoolean }

        // The card grid: the mindful-intentions card opens the intentions tab.
        val cards = activity.findViewById<RecyclerView>(R.id.list)
        awaitUntil { cards.findViewHolderForAdapterPosition(6) }.itemView.findViewById<View>(R.id.customImage)
            .performClick()
        awaitUntil {
            Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).currentDestination?.id ==
                R.id.navigation_intentions
        }

        // Home opened again does not ask again.
        val shown = ShadowDialog.getShownDialogs().size
        val checks = trackingChecks()
        openHome()
        awaitUntil { trackingChecks() > checks }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun notNowPutsThePromptOffForAWeek() {
        val account = signedInUser()
        openHome()
        consentDialog().findViewById<View>(R.id.btnClose).performClick()
        awaitUntil { account.profile["trackingRemindLater"].asString.startsWith("2024").not() }
        assertTrue(Instant.parse(account.profile["trackingRemindLater"].asString) > Instant.now().plus(Duration.ofDays(6)))
        assertEquals(false, account.profile["trackingOptIn"].asBoolean)
        val shown = ShadowDialog.getShownDialogs().size
        val checks = trackingChecks()

        openHome()
        awaitUntil { trackingChecks() > checks }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theJumpBackInDownloadIsKeptWhereThePlayerLooksAndFailsBackToTheButton() {
        paid(backend.signIn())
        fun card(home: MainActivity): View = awaitUntil {
            home.findViewById<View>(R.id.btndownloadLastPlaying)?.takeIf {
                home.getSubscriptionPurchased() && home.findViewById<View>(R.id.layoutLastPlaying).visibility == View.VISIBLE
            }
        }
        val first = openHome()
        card(first.get()).performClick()
        val title = first.get().findViewById<TextView>(R.id.tvLastPlayingTitle).text.toString()
        val files = listOf("original", "music", "nature").map {
            File(first.get().filesDir, "${FileHelper.RefactorFileName(title)}_$it.mp3")
        }
        // Home is left while the files come in: their arrival draws nothing on the gone view.
        first.pause().stop().destroy()
        awaitUntil { files.all { it.exists() } }
        shadowOf(Looper.getMainLooper()).idle()

        // Home opened again knows the track is downloaded.
        card(openHome().get()).performClick()
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast())

        // A download that fails gives the button back for another try.
        files.forEach { it.delete() }
        val third = openHome().get()
        val button = card(third)
        backend.server.stop()
        button.performClick()
        awaitUntil { button.visibility == View.VISIBLE && third.findViewById<View>(R.id.pbDownloadLoader).visibility == View.GONE }
    }

    @Test
    fun homeBackFromTheJournalStillTakesTheMessagesThatRelaunchTheApp() {
        paid(backend.signIn())
        val home = openHome().get()
        awaitUntil { home.getSubscriptionPurchased() }
        home.findViewById<View>(R.id.btnGratitudeJournal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home.findViewById<View>(R.id.btnGratitudeJournal) }

        EventBus.getDefault().post(4)
        val relaunch = awaitUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.hasExtra("isChatBot") } }
        assertEquals("frequency", relaunch.getStringExtra("isChatBot"))
    }
}
