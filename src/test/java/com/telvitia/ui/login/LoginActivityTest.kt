/*
 * Signing in: the location-consent dialog, then e-mail and password typed on the login screen;
 * the server checks the password and issues the token the app keeps, and the app opens the main
 * screen and logs the application opening. Turned while the system prompt is open, the screen still
 * takes its answer and still opens the sign-up form. A wrong password and empty fields show the
 * screen's messages and open nothing.
 */
package com.telvitia.ui.login

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.domain.repository.NAME
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.newaccount.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.newProfile
import stubs.server.usageLog

/**
 * Each test builds LoginActivity with Robolectric and works it through its views, checking the
 * result both on the app side and in the server's account state.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = TestBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The account is created on the server only when a test first touches it. Tests that never
     * touch it run with no account.
     */
    private val account by lazy { backend.server.newAccount("ana@example.com", "secret12", newProfile("Ana", "Lee")) }

    /**
     * The helper only fills both fields and taps the button; callers wait for the outcome
     * themselves.
     */
    private fun signIn(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.username).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.singIn).performClick()
    }

    @Test
    fun signingInWithLocationOpensTheMainScreen() {
        // This bare reference creates the account before the screen exists.
        account
        // The last known GPS fix is set before setup so the location read after permission is
        // granted finds it. The profile's latitude is checked against it below.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // The consent dialog, then the system's permission prompt, answered "allow".
        val consent: Dialog = ShadowDialog.getLatestDialog()
        consent.findViewById<View>(R.id.btnAllow).performClick()
        val request = shadowOf(login).lastRequestedPermission
        // Robolectric records the system prompt as a started activity. Taking it here leaves the
        // main screen as the next one at the later check.
        shadowOf(login).nextStartedActivity // the prompt
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // A zeroed IntArray reports every permission as PERMISSION_GRANTED, which is 0.
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        signIn(login, "ana@example.com", "secret12")

        val started = awaitUntil { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The default is true, so false shows the extra was set to false.
        assertFalse(started.getBooleanExtra("isTour", true))
        val token = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(NAME, "")
        // The token the app kept must map to this very account object on the server.
        assertSame(account, backend.server.tokens[token])
        assertEquals(51.5, account.profile["latitude"].asDouble, 0.0)
        // One successful sign-in counts exactly one login.
        assertEquals(1, account.profile["loginCount"].asInt)
        assertEquals("APPLICATION_OPEN", awaitUntil { usageLog(account).firstOrNull() }["type"].asString)
    }

    @Test
    fun turnedWhileThePromptIsOpenTheAnswerArrivesAndCreateAccountStillOpensTheForm() {
        // The permission request is captured from the first instance, then delivered to the one
        // recreate builds, as after a rotation.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAllow).performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        shadowOf(controller.get()).nextStartedActivity // the prompt

        val login = controller.recreate().get()
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        login.findViewById<View>(R.id.createAccount).performClick()

        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsLoginFailed() {
        account
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        signIn(login, "ana@example.com", "wrong-password")

        // A wrong password leaves loginCount at 0 and starts no activity.
        assertEquals(app.getString(R.string.login_failed), awaitUntil { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(0, account.profile["loginCount"].asInt)
    }

    @Test
    fun anEmptyEmailIsAskedForBeforeAnyRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.singIn).performClick()

        // The toast is read without waiting, so the empty-field check happens within the click
        // itself, and the server log must show no sign-in request.
        assertEquals("Enter Email Address", ShadowToast.getTextOfLatestToast())
        assertFalse(backend.server.log.any { it.startsWith("POST /api/auth/sign-in") })
    }
}
