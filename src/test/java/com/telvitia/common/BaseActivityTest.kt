/*
 * The forced update: every BaseActivity screen asks the server for the latest version when it
 * starts, and a version above the app's own replaces the app with the update screen.
 */
package com.telvitia.common

import android.os.Looper
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.RequiredUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * The rule gives each test its own freshly started server, with its own data and request log,
     * and stops it after the test.
     */
    @get:Rule
    val backend = TestBackend()

    @Test
    fun aNewerVersionOnTheServerOpensTheUpdateScreen() {
        // Sets the server's Android version to 1.6 before the screen starts, so the version check
        // the screen makes on start already sees a value above the app's own.
        backend.server.data("app.json").asJsonObject.addProperty("Android", "1.6")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        // The version reply reaches the screen on the main looper, so this polls until the screen
        // has started something; a null intent means not yet.
        val started = awaitUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(RequiredUpdateActivity::class.java.name, started.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSameVersionKeepsTheScreen() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        // The request alone is not enough: its reply must also be handled before the absence of a
        // redirect means anything.
        awaitUntil { "GET /api/mobile-app/latest-version" in backend.server.log }
        // Runs the looper a few more times with short sleeps so the version reply is delivered;
        // without this the null check below could pass before the reply was handled.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
