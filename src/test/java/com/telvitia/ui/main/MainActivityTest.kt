/*
 * J13, the main shell: a signed-in user goes from the launcher to MainActivity with its bottom
 * navigation, and each tab opens its fragment; with isTour the tour's dialogs walk the tabs.
 */
package com.telvitia.ui.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.frequencies.FrequenciesFragment
import com.telvitia.ui.home.HomeFragment
import com.telvitia.ui.intentions.IntentionsFragment
import com.telvitia.ui.menu.MenuFragment
import com.telvitia.ui.programs.ProgramsFragment
import com.telvitia.ui.welcome.SplashActivity
import java.time.Duration
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun aSignedInUserLandsOnTheTabsAndEachTabOpensItsFragment() {
        backend.signIn()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next: Intent = awaitUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(main.findViewById<View>(R.id.nav_view).isShown)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val tabs = linkedMapOf(
            R.id.navigation_programs to ProgramsFragment::class.java,
            R.id.navigation_frequencies to FrequenciesFragment::class.java,
            R.id.navigation_intentions to IntentionsFragment::class.java,
            R.id.navigation_setting to MenuFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        assertEquals(HomeFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        for ((tab, fragment) in tabs) {
            // Intentions keeps the tabs disabled until its list has arrived.
            awaitUntil { main.mainBinding.navView.menu.findItem(tab).isEnabled }
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
            assertEquals(tab, main.mainBinding.navView.selectedItemId)
        }
    }

    @Test
    fun theTourShowsEachTabInTurn() {
        backend.signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("isTour", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNext).performClick()
        val menu = main.mainBinding.navView.menu
        for (step in 0 until menu.size()) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Step ${step + 1}/${menu.size()}", dialog.findViewById<TextView>(R.id.tvSteps).text.toString())
            assertEquals(menu.getItem(step).title, dialog.findViewById<TextView>(R.id.tvDescription).text)
            assertEquals(menu.getItem(step).itemId, main.mainBinding.navView.selectedItemId)
            dialog.findViewById<View>(R.id.btnNext).performClick()
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
