/*
 * The start: the launcher's splash waits two seconds, then routes a new install to Welcome with
 * its two buttons, and a user whose stored token the server knows past Welcome, into the app.
 */
package com.telvitia.ui.welcome

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val backend = TestBackend()

    /** The launcher activity of the manifest, started as a device starts it, after its two seconds. */
    private fun launch(): SplashActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        }
    }

    @Test
    fun aNewInstallGoesToWelcomeWithItsTwoButtons() {
        val splash = launch()

        val next: Intent = awaitUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        assertTrue(welcome.findViewById<View>(R.id.btnSignIn).isShown)
        assertTrue(welcome.findViewById<View>(R.id.btnCreateAccount).isShown)
    }

    @Test
    fun aStoredTokenOfAKnownUserGoesPastWelcome() {
        backend.signIn()
        val splash = launch()

        val next: Intent = awaitUntil { shadowOf(splash).nextStartedActivity }
        assertEquals("com.telvitia.ui.main.MainActivity", next.component?.className)
        assertTrue("GET /api/auth/me" in backend.server.log)
    }
}
