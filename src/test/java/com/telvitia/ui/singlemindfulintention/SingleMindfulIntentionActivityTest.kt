/*
 * Today's intention from Home's card: it opens full screen with the card's text, shares as an
 * image through the chooser (share points credited on the server) and saves the image to Photos.
 */
package com.telvitia.ui.singlemindfulintention

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.points

@RunWith(RobolectricTestRunner::class)
class SingleMindfulIntentionActivityTest {
    @get:Rule
    val backend = TestBackend()

    /** The next activity [from] started that [matches] (the main screen also asks for permissions). */
    private fun started(from: Activity, matches: (Intent) -> Boolean): Intent = awaitUntil {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(matches)
    }

    @Test
    fun todaysIntentionFromHomeSharesAndSaves() {
        val account = backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = awaitUntil { main.findViewById<TextView>(R.id.mindful).text.toString().takeIf { it.length > 2 } }
        main.findViewById<View>(R.id.materialCardView).performClick()

        val started = started(main) { it.component?.className == SingleMindfulIntentionActivity::class.java.name }
        val single = Robolectric.buildActivity(SingleMindfulIntentionActivity::class.java, started).setup().get()
        assertEquals(card, single.findViewById<TextView>(R.id.tvTitle).text.toString())

        single.findViewById<View>(R.id.btnShare).performClick()
        val chooser = started(single) { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The app the user picks reads the image through the content resolver.
        assertTrue(single.contentResolver.openInputStream(image)!!.use { it.readBytes() }.isNotEmpty())
        awaitUntil { points(account).any { it["type"] == "share" } }

        single.findViewById<View>(R.id.btnDownload).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Mindful Intention saved to photos" }
    }
}
