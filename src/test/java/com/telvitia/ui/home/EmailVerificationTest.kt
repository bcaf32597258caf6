/*
 * Verifying the e-mail, as the app routes it: Home asks the server to send the verification
 * mail each time it is created; following the mail's link marks the e-mail verified, which auth/me
 * then reports to Home's emailVerification, and a verified account is sent no more mails.
 */
package com.telvitia.ui.home

import androidx.fragment.app.Fragment
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.outbox

@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    @get:Rule
    val backend = TestBackend()

    private fun homeViewModel(): HomeViewModel {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        val home: Fragment = awaitUntil { host.childFragmentManager.primaryNavigationFragment as? HomeFragment }
        return home.getViewModel<HomeViewModel>()
    }

    @Test
    fun theMailsLinkVerifiesTheEmail() {
        val account = backend.signIn()
        val before = homeViewModel()
        val mail = awaitUntil { account.outbox.firstOrNull() }
        awaitUntil { before.emailVerification.value != null }
        assertEquals(false, before.emailVerification.value)

        // The user follows the link in the mail.
        URL(mail.substringAfter(": ")).readText()

        val after = homeViewModel()
        assertEquals(true, awaitUntil { after.emailVerification.value?.takeIf { it } })
        awaitUntil { backend.server.log.count { it == "POST /api/auth/send-verification-email" } == 2 }
        assertEquals(1, account.outbox.size)
    }
}
