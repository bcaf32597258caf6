/*
 * The app settings: a setting changed on the screen is sent when the user leaves it (PUT
 * auth/profile), the server keeps it (and the settings left alone as they were), and the screen
 * shows it again when it is reopened.
 */
package com.telvitia.ui.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val backend = TestBackend()

    /** The settings screen once the signed-in user's settings have been shown. */
    private fun open(): SettingsActivity {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitUntil { screen.findViewById<View>(R.id.loading_settings).visibility == View.GONE }
        return screen
    }

    @Test
    fun aChangedSettingIsKeptByTheServerAndShownAgain() {
        val account = backend.signIn()
        account.profile.addProperty("timezone", "Etc/GMT+1")
        val screen = open()
        val newsletter = screen.findViewById<SwitchCompat>(R.id.switchOptIn)
        val showStats = screen.findViewById<SwitchCompat>(R.id.swtichShowStat)
        newsletter.performClick()
        showStats.performClick()
        screen.findViewById<View>(R.id.backButton).performClick()

        awaitUntil { !account.profile["newsLetter"].asBoolean }
        assertFalse(account.profile["showStats"].asBoolean)
        assertEquals("Etc/GMT+1", account.profile["timezone"].asString)
        val reopened = open()
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.switchOptIn).isChecked)
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.swtichShowStat).isChecked)
    }
}
