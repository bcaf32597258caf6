/*
 * Changing the password: the old password and the new one twice; the server checks the old one
 * and keeps the new one, and the app signs out to the login screen. A wrong old password gets the
 * server's message.
 */
package com.telvitia.ui.changepassword

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.domain.repository.NAME
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * Fills the old password and the same new password twice, confirms, and returns the screen
     * with the first dialog that is showing; takeIf gives null for a dialog not yet shown, so
     * awaitUntil keeps polling.
     */
    private fun change(old: String): Pair<ChangePasswordActivity, Dialog> {
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etOldPassword).setText(old)
        screen.findViewById<EditText>(R.id.etNewPassword).setText("newpass99")
        screen.findViewById<EditText>(R.id.etReEnterNewPassword).setText("newpass99")
        screen.findViewById<View>(R.id.confirm).performClick()
        // Either outcome, success or the server's error, is expected to arrive as a dialog.
        return screen to awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    /**
     * android.R.id.message is the TextView an AlertDialog shows its message in.
     */
    private fun Dialog.message() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun theNewPasswordReplacesTheOldAndTheAppSignsOut() {
        val account = backend.signIn(password = "secret12")
        val (screen, dialog) = change("secret12")

        assertEquals("Password updated!", dialog.message())
        // The account object is the server's own record, so this checks that the server stored the
        // new password.
        assertEquals("newpass99", account.password)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The login screen is started asynchronously after confirming, so this polls for it.
        assertEquals(LoginActivity::class.java.name, awaitUntil { shadowOf(screen).nextStartedActivity }.component?.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // The empty default makes this pass both when the token was removed and when it was
        // emptied.
        assertEquals("", prefs.getString(NAME, ""))
    }

    @Test
    fun aWrongOldPasswordGetsTheServersMessage() {
        val account = backend.signIn(password = "secret12")
        val (_, dialog) = change("notmine12")

        assertEquals("Current password is incorrect", dialog.message())
        // A rejected change leaves the stored password as it was.
        assertEquals("secret12", account.password)
    }
}
