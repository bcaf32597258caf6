/*
 * ID.me verification from the menu: an unverified user's tap opens ID.me's authorize page (the
 * stand-in at the telvitia.idme.url setting) in the menu's WebView with the backend's PKCE values.
 * Robolectric's WebView loads no page, so the test follows the authorize page's redirect itself
 * and hands the page it lands on to the WebView's client, as the WebView would; from there the app
 * exchanges the code, reads the attributes and stores them with the backend. Only then does the
 * menu report the verification as done.
 */
package com.telvitia.ui.menu

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdMeVerificationTest {
    @get:Rule
    val backend = TestBackend()

    @Test
    fun anUnverifiedUserVerifiesThroughIdMe() {
        val account = backend.signIn()
        val main = openMenu()
        val activity = main.get()

        activity.findViewById<View>(R.id.idmeView).performClick()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, webView.visibility)
        val authorize = shadowOf(webView).lastLoadedUrl
        assertTrue(authorize, authorize.startsWith("${backend.server.url}idme/oauth/authorize?"))

        shadowOf(webView).webViewClient.onPageFinished(webView, redirectOf(authorize))
        assertEquals("Verification complete", awaitUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Verif") } })
        assertEquals(View.GONE, webView.visibility)
        val log = backend.server.log
        assertTrue(log.indexOf("POST /idme/oauth/token") < log.indexOf("GET /idme/api/public/v3/attributes.json"))
        assertTrue(log.indexOf("GET /idme/api/public/v3/attributes.json") < log.indexOf("POST /api/auth/store-IdMe-Response"))
        assertNotEquals("", account.profile["id_me_uuid"].asString)

        // The menu reads the user again when it comes back to the front.
        val reads = log.count { it == "GET /api/auth/me" }
        main.pause().resume()
        awaitUntil { log.count { it == "GET /api/auth/me" } > reads }
        idle()
        activity.findViewById<View>(R.id.idmeView).performClick()
        assertEquals("Verification already completed", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.findViewById<View>(R.id.idmeView).isEnabled)
    }

    @Test
    fun aPageOtherThanTheRedirectTargetGivesNoCode() {
        backend.signIn()
        val activity = openMenu().get()
        activity.findViewById<View>(R.id.idmeView).performClick()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val landing = redirectOf(shadowOf(webView).lastLoadedUrl)

        // The same code on another host's page.
        shadowOf(webView).webViewClient.onPageFinished(webView, landing.replace("127.0.0.1", "elsewhere.example"))
        assertNull(ShadowToast.getTextOfLatestToast())
        idle()
        assertFalse(backend.server.log.any { it.startsWith("POST /idme/oauth/token") })
        assertEquals(View.VISIBLE, webView.visibility)
    }

    /** MainActivity on the menu tab, once the menu has the ID.me credentials and the user. */
    private fun openMenu(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_setting
        awaitUntil { "GET /api/idme/createCredentials" in backend.server.log }
        awaitUntil { prefs().contains("memberUserIdActive") }
        idle()
        return main
    }

    /** Where ID.me's authorize page sends the browser: the redirect target with the code. */
    private fun redirectOf(authorize: String): String {
        val connection = URL(authorize).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)

    private fun idle() = repeat(5) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
}
