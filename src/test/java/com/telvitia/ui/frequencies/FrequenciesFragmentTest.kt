/*
 * The Frequencies tab's jobs from MainActivity, signed in, with stubs/server in-process: browse,
 * search and play, favourites, download and offline play, the full player with
 * next/previous and the media notification, and the rules they rest on: the paywall and the
 * play time that becomes leaderboard points.
 */
package com.telvitia.ui.frequencies

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.notification.service.NotificationActionService
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.util.DataSource
import stubs.server.Account
import stubs.server.points
import stubs.server.soundFavorites

/**
 * The tall screen keeps all four rows attached at once. rows() reads only the list's attached
 * children, so rows off-screen would be missing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class FrequenciesFragmentTest {
    @get:Rule
    val backend = TestBackend()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var account: Account
    /**
     * The controller is kept so reopen() can take the activity through its lifecycle to
     * destruction.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()
    /**
     * Set by paid(), so openFrequencies() waits for the plan only in paid tests.
     */
    private var paid = false

    @Before
    fun signIn() {
        account = backend.signIn()
    }

    /** The user's plan (test code: [com.telvitia.ui.programs.paid]): the app learns it from auth/me. */
    private fun paid() {
        // The flag is set before the server-side plan, and both come before openFrequencies().
        paid = true
        com.telvitia.ui.programs.paid(account)
    }

    /** MainActivity (a paid user's once it knows the plan), then its Frequencies tab, once the list is in. */
    private fun openFrequencies(): FrequenciesFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Until the purchased flag is stored, a play tap could still meet the paywall.
        if (paid) awaitUntil { app.getSubscriptionPurchased() }
        activity.findViewById<View>(R.id.navigation_frequencies).performClick()
        // The wait lasts until the Frequencies destination is primary, has a view and shows at
        // least one row.
        return awaitUntil { fragment()?.takeIf { it.view != null && rows().isNotEmpty() } }
    }

    private fun reopen(): FrequenciesFragment {
        // Full teardown means the next MainActivity reloads favourites, downloads and network
        // state from scratch. The tests rely on this to check that state persists.
        controller.pause().stop().destroy()
        return openFrequencies()
    }

    /**
     * Taps a view inside the fragment, such as the Favorites or Downloads tab button.
     */
    private fun tab(id: Int) = fragment()!!.requireView().findViewById<View>(id).performClick()

    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? FrequenciesFragment

    private fun list() = fragment()!!.requireView().findViewById<RecyclerView>(R.id.list)

    /** The rows shown, by title. */
    private fun rows(): List<String> = list().let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }

    /**
     * Waits until the title is on screen, then returns that title's attached row view.
     */
    private fun row(title: String): View = awaitUntil { rows().takeIf { title in it } }.let { list() }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { it.findViewById<TextView>(R.id.title).text == title }

    /** A second passes after typing, on the device's clocks (the search's check reads the wall clock). */
    private fun typingPause() {
        // Both clocks must move. Thread.sleep advances the wall clock the search checks, and
        // idleFor runs the main looper's tasks delayed up to a second.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    /**
     * For example, url("f2", "music") is the server's url followed by "media/f2_music.wav".
     */
    private fun url(id: String, variant: String) = "${backend.server.url}media/${id}_$variant.wav"

    @Test
    fun browseSearchAndPlay() {
        paid()
        openFrequencies()
        // The server's catalog order is shown unchanged with an empty search.
        assertEquals(listOf("Stress Relief", "Sleep Well", "Energy/High Vibrations", "Enhanced Creativity"), rows())

        fragment()!!.requireView().findViewById<EditText>(R.id.searchView).setText("sleep")
        typingPause()
        // The lower-case query still matches "Sleep Well", so the filter ignores case.
        assertEquals(listOf("Sleep Well"), rows())

        row("Sleep Well").findViewById<View>(R.id.button_music).performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        // Online, the player streams the row's variant from the server: "Sleep Well" is f2, and
        // the button is its music variant.
        assertEquals(DataSource.toDataSource(url("f2", "music")), shadowOf(activity.mediaPlayer).dataSource)
        assertEquals("Sleep Well", activity.findViewById<TextView>(R.id.sound_title).text)
    }

    @Test
    fun unpaidPlayOpensThePaywall() {
        openFrequencies()
        row("Stress Relief").findViewById<View>(R.id.button_original).performClick()
        val dialog = awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.startsWith("Subscribe"))
        // A null player shows that playback never started, not merely that it was paused.
        assertNull(activity.mediaPlayer)
    }

    @Test
    fun favouriteShowsInTheFavoritesTab() {
        paid()
        openFrequencies()
        row("Energy/High Vibrations").findViewById<View>(R.id.favorite).performClick()
        // f3 is the id of "Energy/High Vibrations" on the stub server.
        awaitUntil { soundFavorites(account).contains("f3") }
        tab(R.id.btnFavorites)
        awaitUntil { rows() == listOf("Energy/High Vibrations") }

        reopen()
        // After a fresh activity, the heart's selected state comes from the server's favourites.
        assertTrue(row("Energy/High Vibrations").findViewById<View>(R.id.favorite).isSelected)
        assertFalse(row("Stress Relief").findViewById<View>(R.id.favorite).isSelected)
    }

    @Test
    fun aFavouriteStaysSetThroughASearchAndTappedAgainIsRemoved() {
        paid()
        openFrequencies()
        row("Energy/High Vibrations").findViewById<View>(R.id.favorite).performClick()
        awaitUntil { soundFavorites(account).contains("f3") }
        // The search rebuilds the list, so the heart must keep its selected state through it.
        fragment()!!.requireView().findViewById<EditText>(R.id.searchView).setText("energy")
        typingPause()
        awaitUntil { rows() == listOf("Energy/High Vibrations") }

        val heart = row("Energy/High Vibrations").findViewById<View>(R.id.favorite)
        assertTrue(heart.isSelected)
        heart.performClick()
        awaitUntil { !soundFavorites(account).contains("f3") }
    }

    @Test
    fun downloadShowsAsDownloadedAndPlaysOffline() {
        paid()
        openFrequencies()
        row("Energy/High Vibrations").findViewById<View>(R.id.download).performClick()
        // A disabled download button is how a row shows it is downloaded.
        awaitUntil { !row("Energy/High Vibrations").findViewById<View>(R.id.download).isEnabled }
        tab(R.id.btnDownload)
        awaitUntil { rows() == listOf("Energy/High Vibrations") }

        reopen()
        assertFalse(row("Energy/High Vibrations").findViewById<View>(R.id.download).isEnabled)
        assertTrue(row("Sleep Well").findViewById<View>(R.id.download).isEnabled)

        // A null active network makes the app see the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        reopen()
        row("Energy/High Vibrations").findViewById<View>(R.id.button_nature).performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        // The file name comes from the title with "/" turned into "_", plus the variant:
        // "Energy/High Vibrations" and nature give "Energy_High Vibrations_nature.mp3".
        val file = File(app.filesDir, "Energy_High Vibrations_nature.mp3")
        // Offline, the player reads the local file instead of the server URL.
        assertEquals(DataSource.toDataSource(file.path), shadowOf(activity.mediaPlayer).dataSource)
    }

    @Test
    fun offlineRightAfterADownloadTheDownloadsTabListsIt() {
        paid()
        openFrequencies()
        row("Energy/High Vibrations").findViewById<View>(R.id.download).performClick()
        awaitUntil { !row("Energy/High Vibrations").findViewById<View>(R.id.download).isEnabled }

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Reopened offline, the Downloads tab can only be filled from what is stored on the
        // device.
        reopen()
        tab(R.id.btnDownload)
        awaitUntil { rows() == listOf("Energy/High Vibrations") }
    }

    @Test
    fun theDownloadsTabOpenedDuringADownloadShowsTheDownloadedRowsIcon() {
        paid()
        openFrequencies()
        row("Sleep Well").findViewById<View>(R.id.download).performClick()
        awaitUntil { !row("Sleep Well").findViewById<View>(R.id.download).isEnabled }

        // A second download starts, then the Downloads tab shows the first in that row's place.
        row("Stress Relief").findViewById<View>(R.id.download).performClick()
        // The tab opens while the second download is still running, so only the finished one may
        // be listed.
        tab(R.id.btnDownload)
        awaitUntil { rows() == listOf("Sleep Well") }
        // The finished row keeps its download icon visible even though the list it came from was
        // mid-download.
        assertEquals(View.VISIBLE, row("Sleep Well").findViewById<View>(R.id.download).visibility)
        // The test ends only after the second file lands, so no download is still running when the
        // test finishes.
        awaitUntil { File(app.filesDir, "Stress Relief_nature.mp3").exists() }
    }

    @Test
    fun fullPlayerNextPreviousAndTheMediaNotification() {
        paid()
        // Without this permission the media notification checked below would not be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openFrequencies()
        row("Stress Relief").findViewById<View>(R.id.button_original).performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        activity.findViewById<View>(R.id.show).performClick()
        // The full player is a dialog found by its fragment tag on the activity's fragment
        // manager.
        val player = awaitUntil { activity.supportFragmentManager.findFragmentByTag("FrequenciesPlayingDialog") as? FrequenciesPlayingDialog }
        awaitUntil { player.binding.tvTitle.text == "Stress Relief" }

        // Next follows list order: Stress Relief is followed by Sleep Well, which is f2.
        player.binding.btnNext.performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        assertEquals(DataSource.toDataSource(url("f2", "original")), shadowOf(activity.mediaPlayer).dataSource)
        assertEquals("Sleep Well", player.binding.tvTitle.text)
        player.binding.btnPrevious.performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        assertEquals("Stress Relief", player.binding.tvTitle.text)
        // Play/pause acts synchronously, so both checks run without waiting.
        player.binding.btnPlayPause.performClick()
        assertFalse(activity.mediaPlayer!!.isPlaying)
        player.binding.btnPlayPause.performClick()
        assertTrue(activity.mediaPlayer!!.isPlaying)

        // Two seconds of play, then Pause from the notification: the player stops, the time is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Stress Relief", notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE))
        // The system hands the button's intent to the app's receiver.
        NotificationActionService().onReceive(app, shadowOf(notifications.getNotification(1).actions[1].actionIntent).savedIntent)
        awaitUntil { activity.mediaPlayer?.isPlaying == false }
        // After the pause, the same action turns to Play.
        assertEquals("Play", notifications.getNotification(1).actions[1].title)
        val entry = awaitUntil { points(account).firstOrNull() }
        // The entry records 2 points for two seconds of frequency play, dated with the device's
        // current local date.
        assertEquals(mapOf("type" to "frequency", "points" to 2, "date" to LocalDate.now().toString()), entry)
    }

    @Test
    fun aFrequencysTimeCountsWhenOtherAudioTakesItsPlace() {
        paid()
        openFrequencies()
        row("Sleep Well").findViewById<View>(R.id.button_music).performClick()
        awaitUntil { activity.mediaPlayer?.isPlaying }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Audio that is no frequency, as Home plays it, starts in its place.
        activity.playSound(activity.playList, activity.playIndex, 1, false)
        // Only type and points are compared; the date is checked in the notification test.
        assertEquals("frequency" to 2, awaitUntil { points(account).firstOrNull() }.let { it["type"] to it["points"] })
    }
}
