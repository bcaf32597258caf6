/*
 * Push notifications, delivered to MyFirebaseMessagingService as the platform would (the
 * service started by Robolectric's controller, a RemoteMessage built from the push's data): a health
 * alert posts its notification, whose tap opens MainActivity, which hands the prompt to the chat;
 * a prompt button opens Frequencies playing that frequency. A new token registers the device.
 */
package com.telvitia.notification.service

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.awaitUntil
import com.telvitia.ui.aiChatbot.AIChatBotActivity
import com.telvitia.ui.aiChatbot.NotificationModel
import com.telvitia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource
import stubs.server.devices

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @get:Rule
    val backend = TestBackend()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The controller runs the service's onCreate first, then delivers a RemoteMessage whose data
     * is exactly [data]; the gcm.n. keys are how RemoteMessage carries a notification's title and
     * body inside its data.
     */
    private fun push(data: Map<String, String>) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("telvitia@fcm.googleapis.com").setData(data).build())

    /** Starts the activity [intent] names, as the system does, and returns it once set up. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun healthAlertLeadsThroughTheChatToItsFrequency() {
        backend.signIn()
        // Without this permission the app may not post on SDK levels that ask for it at run time,
        // and the single() below would find nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push(mapOf("type" to HEALTH_NOTIFICATION_HR_HIGH, "gcm.n.e" to "1", "gcm.n.title" to "Heart rate", "gcm.n.body" to "Elevated"))

        // single() fails the test if the push posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Heart rate", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent inside the notification's PendingIntent, so the tap can be
        // checked and started later without the system.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap carries the alert's type as an Int; 0 is only the default when the extra is
        // missing.
        assertEquals(1, tap.getIntExtra("notification_type", 0))
        // getParcelableArrayListExtra without a class argument is deprecated from API 33 on; the
        // suppression is for that call alone.
        @Suppress("DEPRECATION")
        val choices = tap.getParcelableArrayListExtra<NotificationModel>("FrequencyData")!!
        // Index 1 is the push's second choice; its frequencyValue is the frequency name that a
        // button later plays.
        assertEquals("Stress Relief", choices[1].frequencyValue)

        // The cast fails the test if the tap names any screen other than MainActivity, which is
        // expected to pass the push on to the chat.
        launch(tap) as MainActivity
        // nextStartedActivity takes the intent out of the app's queue, so each call sees a later
        // start.
        val toChat = shadowOf(app).nextStartedActivity
        assertEquals(AIChatBotActivity::class.java.name, toChat.component!!.className)
        val chat = launch(toChat)
        val rows = chat.findViewById<RecyclerView>(R.id.rvMessageList)
        // The chat fills its list asynchronously, so this polls the attached rows for the first
        // one that has a buttontwo view, which is the prompt row, and waits while none has it.
        val prompt = awaitUntil { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.buttontwo) != null } }
        assertEquals(tap.getStringExtra("notificationMessage"), prompt.findViewById<TextView>(R.id.tvSendMessage).text.toString())
        assertEquals("Stressed", prompt.findViewById<TextView>(R.id.buttontwo).text.toString())
        // Clicking the prompt button is expected to start MainActivity with that choice's
        // frequency.
        prompt.findViewById<View>(R.id.buttontwo).performClick()

        val main = launch(shadowOf(app).nextStartedActivity) as MainActivity
        // isPlaying gives null while there is no player and false while it has not started;
        // awaitUntil treats both as not yet.
        awaitUntil { main.mediaPlayer?.isPlaying }
        // DataSource equality compares the source string, so this checks that the player was given
        // the stub server's media URL for that frequency.
        assertEquals(DataSource.toDataSource("${backend.server.url}media/f1_original.wav"), shadowOf(main.mediaPlayer).dataSource)
    }

    @Test
    fun newTokenRegistersTheDevice() {
        val account = backend.signIn()
        // The controller runs onCreate before onNewToken, as the platform would.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        // The server records the token on the signed-in account; awaitUntil polls it, since the
        // registration request runs asynchronously.
        awaitUntil { "token-1" in account.devices }
    }
}
