/*
 * Creating an account: the sign-up form filled in and sent; the server creates the account and
 * issues its token, the app opens the membership screen, and the new account then signs in on the
 * login screen. A taken e-mail gets the server's message in the screen's "Sign Up" dialog.
 */
package com.telvitia.ui.newaccount

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.domain.model.TimeZone
import com.telvitia.domain.repository.NAME
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.purchase.PurchaseActivity
import org.junit.Assert.assertEquals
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
import stubs.server.newProfile

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule
    val backend = TestBackend()
    /**
     * The application context, used to read the token that registration stores.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fills in and sends the form, then returns at once without waiting. Callers poll for the
     * outcome.
     */
    private fun register(email: String): RegisterActivity {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // setup() leaves a dialog open. Closing it with btnClose goes on without a location.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).performClick() // no location
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)
        type(R.id.etFirstname, "Ben")
        type(R.id.etlastname, "Okafor")
        type(R.id.emailAddress, email)
        type(R.id.confirmEmailAddress, email)
        // With the picker's own country, India, left as it is, the server stores countryCode "91".
        type(R.id.phoneNumber, "9876543210") // the picker's own country, India
        type(R.id.password, "longpass1")
        type(R.id.confirmPassword, "longpass1")
        // The spinner position is the enum's ordinal, so this depends on the spinner listing time
        // zones in TimeZone's order. The test expects this entry to be stored as "Etc/GMT+5".
        screen.findViewById<Spinner>(R.id.timeZone).setSelection(TimeZone.GMT05.ordinal)
        // Idling runs the spinner's selection callback before the checkboxes are ticked.
        shadowOf(Looper.getMainLooper()).idle()
        for (box in listOf(R.id.cbTermsOfService, R.id.cbPrivacyPolicy, R.id.cbNewsLetter)) {
            screen.findViewById<CheckBox>(box).performClick()
        }
        screen.findViewById<View>(R.id.singIn).performClick()
        return screen
    }

    @Test
    fun aNewAccountOpensMembershipAndThenSignsIn() {
        val screen = register("ben@example.com")

        // Registration runs off the main thread, so the started activity is polled for.
        val started = awaitUntil { shadowOf(screen).nextStartedActivity }
        assertEquals(PurchaseActivity::class.java.name, started.component?.className)
        val account = backend.server.accounts.single { it.email == "ben@example.com" }
        // The token stored under NAME must map to this very Account in the server's token table,
        // and assertSame checks identity. If no token was stored, the default "" finds no account
        // and the check fails.
        val token = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(NAME, "")
        assertSame(account, backend.server.tokens[token])
        assertEquals("Okafor", account.profile["lastName"].asString)
        assertEquals("Etc/GMT+5", account.profile["timezone"].asString)
        assertEquals("91", account.profile["countryCode"].asString)

        // A separate login screen shows that the new e-mail and password sign in and reach
        // MainActivity.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText("ben@example.com")
        login.findViewById<EditText>(R.id.password).setText("longpass1")
        login.findViewById<View>(R.id.singIn).performClick()
        assertEquals(MainActivity::class.java.name, awaitUntil { shadowOf(login).nextStartedActivity }.component?.className)
    }

    @Test
    fun aTakenEmailGetsTheServersMessage() {
        // An account already holds the lower-case address.
        backend.server.newAccount("ben@example.com", "secret12", newProfile("Ben", "Old"))
        // The address differs only in case, yet the request is refused. This shows the server
        // compares e-mails without regard to case.
        val screen = register("BEN@example.com")

        // takeIf waits for a dialog that has the platform's message view, rather than taking
        // whatever dialog was shown last.
        val dialog: Dialog = awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(android.R.id.message) != null } }
        assertEquals("Email already registered", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // No screen is started, and the account count stays at the one created above.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(1, backend.server.accounts.size)
    }
}
