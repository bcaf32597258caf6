/*
 * The main shell: a signed-in user's MainActivity shows its bottom navigation, and each tab
 * opens its fragment.
 */
package com.telvitia.ui.main

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.frequencies.FrequenciesFragment
import com.telvitia.ui.home.HomeFragment
import com.telvitia.ui.intentions.IntentionsFragment
import com.telvitia.ui.menu.MenuFragment
import com.telvitia.ui.programs.ProgramsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The runner gives each test an Android environment on the JVM, so the activity, its fragments and
 * the main looper are all driven from this thread.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The rule gives the test its own backend, and signIn() has to run before MainActivity is
     * built so that the activity starts as a signed-in user.
     */
    @get:Rule
    val backend = TestBackend()

    @Test
    fun aSignedInUserSeesTheTabsAndEachTabOpensItsFragment() {
        // The splash's routing of a signed-in user here is SplashActivityTest's.
        backend.signIn()
        // setup() takes the activity through create, start and resume until it is visible, so the
        // bottom bar is laid out and isShown can be true.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.findViewById<View>(R.id.nav_view).isShown)
        // The cast works only because the container with this id is a NavHostFragment. Its child
        // manager's primary navigation fragment is the destination now showing.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // linkedMapOf keeps this order. Starting from Home, each click picks a tab other than the
        // one showing, and Home comes last, so the loop ends back on the start tab.
        val tabs = linkedMapOf(
            R.id.navigation_programs to ProgramsFragment::class.java,
            R.id.navigation_frequencies to FrequenciesFragment::class.java,
            R.id.navigation_intentions to IntentionsFragment::class.java,
            R.id.navigation_setting to MenuFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        // Before any tap, the start destination is Home.
        assertEquals(HomeFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        for ((tab, fragment) in tabs) {
            // Intentions keeps the tabs disabled until its list has arrived.
            awaitUntil { main.mainBinding.navView.menu.findItem(tab).isEnabled }
            // Navigation is posted, so idling the main looper runs it before the checks.
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
            // This checks that the bottom bar's selection followed the navigation, not only the
            // fragment.
            assertEquals(tab, main.mainBinding.navView.selectedItemId)
        }
    }
}
