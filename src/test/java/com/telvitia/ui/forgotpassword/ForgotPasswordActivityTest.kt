/*
 * A forgotten password: the address typed on the reset screen gets a reset mail when it has an
 * account, and the screen says so; an unknown address gets the screen's spelling message.
 */
package com.telvitia.ui.forgotpassword

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.newProfile
import stubs.server.outbox

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * Builds a fresh reset screen, types the address, taps the button and returns the first dialog
     * that is actually showing. getLatestDialog can return a dialog that is no longer on screen,
     * so the isShowing check is needed.
     */
    private fun askForReset(email: String): Dialog {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.username).setText(email)
        screen.findViewById<TextView>(R.id.btnForgotPassword).performClick()
        return awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    /**
     * android.R.id.message is the standard text view an AlertDialog puts its message in.
     */
    private fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun aKnownAddressGetsTheResetMail() {
        // The address is registered so the reset request finds an account. The returned account's
        // outbox collects the mails the server sends it.
        val account = backend.server.newAccount("ana@example.com", "secret12", newProfile("Ana", "Lee"))

        assertEquals("Password reset email successfully sent", askForReset("ana@example.com").message())
        // Exactly one mail is sent for one request.
        assertEquals(1, account.outbox.size)
        assertTrue(account.outbox[0].startsWith("Reset your password"))
    }

    @Test
    fun anUnknownAddressGetsTheSpellingMessage() {
        assertEquals("Please check your spelling and try again!", askForReset("nobody@example.com").message())
        // The log shows that the request reached the server, so the spelling message followed the
        // server's answer.
        assertTrue("POST /api/auth/send-password-reset-email" in backend.server.log)
    }
}
