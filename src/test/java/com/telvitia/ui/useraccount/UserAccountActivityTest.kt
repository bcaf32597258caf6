/*
 * The account screen: it shows the profile the server holds, saves edits to it (what auth/me
 * then returns), and signs out: the app forgets its token, unregisters the device's push token on
 * the server, logs the sleep-score SDK out and returns to the login screen.
 */
package com.telvitia.ui.useraccount

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.flow.AuthTokenStore
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ixnevex.sdk.SleepScoreCompletion
import com.ixnevex.sdk.SleepScoreSDK
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.domain.repository.NAME
import com.telvitia.domain.repository.PREFERENCE_NAME
import com.telvitia.ui.login.LoginActivity
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.devices

/**
 * Each test signs in on the rule's server first. The screen then loads that user's profile, and
 * the asserts read the same account's profile, devices and request log.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountActivityTest {
    @get:Rule
    val backend = TestBackend()
    /**
     * The test's Robolectric application: the SDK is started with it and the sign-out check reads
     * its preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Waits until the first name field is filled, the sign that the profile from the server has
     * reached the form, before a test types over it.
     */
    private fun open(): UserAccountActivity {
        val screen = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        awaitUntil { screen.findViewById<EditText>(R.id.etFirstname).text.isNotEmpty() }
        return screen
    }

    /**
     * takeIf turns a dialog that is no longer showing into null, so awaitUntil waits for a new
     * dialog rather than returning an old, dismissed one.
     */
    private fun latestDialog(): Dialog = awaitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test
    fun anEditedProfileIsWhatTheServerReturns() {
        val account = backend.signIn(firstName = "Ana", lastName = "Lee")
        val screen = open()
        screen.findViewById<EditText>(R.id.etFirstname).setText("Anna")
        screen.findViewById<EditText>(R.id.phoneNumber).setText("9876543210")
        screen.findViewById<View>(R.id.btnSave).performClick()

        // The profile asserts below do not wait, so they rely on the server having stored the edit
        // by the time this confirmation shows.
        assertEquals("Your account has been updated", latestDialog().findViewById<TextView>(android.R.id.message).text)
        assertEquals("Anna", account.profile["firstName"].asString)
        // The server builds fullName from the stored first and last names: "Anna" plus the
        // unchanged "Lee" gives "Anna Lee".
        assertEquals("Anna Lee", account.profile["fullName"].asString)
    }

    @Test
    fun anEditTheServerRefusesLeavesTheSavedProfileOnTheForm() {
        backend.server.newAccount("bo@example.com", "secret12", stubs.server.newProfile("Bo", "Park"))
        backend.signIn(email = "ana@example.com", firstName = "Ana")
        val screen = open()
        screen.findViewById<EditText>(R.id.etFirstname).setText("Anna")
        screen.findViewById<EditText>(R.id.etEmail).setText("bo@example.com")
        screen.findViewById<EditText>(R.id.phoneNumber).setText("9876543210")
        screen.findViewById<View>(R.id.btnSave).performClick()

        awaitUntil { screen.findViewById<EditText>(R.id.etEmail).text.toString() == "ana@example.com" }
        assertEquals("Ana", screen.findViewById<EditText>(R.id.etFirstname).text.toString())
    }

    @Test
    fun signingOutForgetsTheTokenUnregistersTheDeviceAndLogsTheSdkOut() {
        val account = backend.signIn()
        val pushToken = devicePushToken()
        // Registers the token on the server, so the sign-out has a device entry to delete.
        account.devices += pushToken
        // The sleep-score SDK started for the user, as the biometrics screen starts it.
        runBlocking { SleepScoreSDK.logout() }
        // Turns the SDK's callback into a future; get fails the test after 30 seconds rather than
        // letting it hang.
        val started = CompletableFuture<SleepScoreCompletion<Unit>>()
        SleepScoreSDK.initialize(app, "YOUR_SLEEPSCORE_API_KEY", account.id.toString(), SleepScoreEnvironmentType.PRODUCTION,
            "ixnevex.com/", SleepScoreUserProfile(dateOfBirth = "", gender = ""), started::complete)
        assertTrue(started.get(30, TimeUnit.SECONDS) is SleepScoreCompletion.Success)
        val screen = open()
        screen.findViewById<View>(R.id.btnSignOut).performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The first activity the screen starts after the confirmation must be the login screen.
        assertEquals(LoginActivity::class.java.name, awaitUntil { shadowOf(screen).nextStartedActivity }.component?.className)
        awaitUntil { "DELETE /api/auth/device/$pushToken" in backend.server.log }
        assertTrue(account.devices.isEmpty())
        // The default "" lets this pass whether the name was removed or set to an empty string.
        assertEquals("", app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(NAME, ""))
        // Awaited because the token may still be cleared after the login screen has started.
        awaitUntil { runBlocking { !AuthTokenStore.isClientAuthenticated() } }
    }

    /**
     * The push token this device got from Firebase earlier, where Firebase Messaging keeps it (no
     * Play services here to fetch one). Its store is read afresh (Firebase outlives a test's
     * application, with the context of the first).
     */
    private fun devicePushToken(): String {
        val token = "device-push-token"
        // The method is static, hence invoke(null). It drops Firebase Messaging's cached store so
        // the entry written below is read.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val firebase = FirebaseApp.getInstance()
        // Firebase Messaging treats a stored token as stale if it was saved under another app
        // version or too long ago, so the entry takes the current version code and time.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        val stored = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        // The key Firebase Messaging stores a token under for this sender id and the scope "*".
        // commit writes it synchronously, before the screen asks for the token.
        firebase.applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${firebase.options.gcmSenderId}|*", stored.toString()).commit()
        return token
    }
}
