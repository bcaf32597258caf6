/*
 * Welcome's two buttons open sign-in and account creation.
 */
package com.telvitia.ui.welcome

import android.view.View
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.newaccount.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun signInOpensLoginAndCreateAccountOpensRegistration() {
        // Built with no intent and without signing in, as a new install reaches it.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        welcome.findViewById<View>(R.id.btnSignIn).performClick()
        // Each nextStartedActivity call takes the oldest started intent off the queue, so the
        // check after the second click sees only what that click started.
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        welcome.findViewById<View>(R.id.btnCreateAccount).performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }
}
