/*
 * Turns incoming FCM messages into system notifications and forwards refreshed tokens. Messages
 * carrying the AppsFlyer uninstall key are skipped. For the others, the "type" field picks one of
 * six health ids, each with a question and three answer options. Those go in extras on an intent
 * that opens MainActivity. The notification itself shows the remote title and body and is posted
 * only when POST_NOTIFICATIONS is granted.
 */
package com.telvitia.notification.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvitia.R
import com.telvitia.ui.aiChatbot.NotificationModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.main.MainViewModel
import org.koin.android.ext.android.get
import java.util.Random
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("MyFirebaseMessagingService: ${remoteMessage.notification}")
        // Any message with this key ends here: no channel, intent or notification is created.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            // we assume this is a uninstall event notification which we do nothing with.

        } else {

			// "${0}" is a string template, so the keys written are the plain strings "0", "1" and
			// "2".
			remoteMessage.data.put(
				"${0}",
				AFFIRMATION_21_PROGRAM
			)
			remoteMessage.data.put(
				"${1}",
				"606f2541f40c23000f337ebd"
			)
			remoteMessage.data.put(
				"${2}",
				"60594eb63ca67e000f1dbb8a"
			)
			var notificationMsg = ""
			// When "type" is absent, the null lookup becomes the string "null". That falls to the
			// else branch with id 0.
			val notificationType = remoteMessage.data["type"].toString()
			val notificationBody = remoteMessage.notification?.body
			var itemData: MutableList<NotificationModel> = mutableListOf()

			// Mapping: HR_HIGH→1, HR_LOW→2, HRV_HIGH→3, HRV_LOW→4, SLEEP_HIGH→5, SLEEP_LOW→6,
			// anything else→0. Each health branch adds three options, and the last is always
			// "Something Else".
			var notificationId = when(notificationType) {
				HEALTH_NOTIFICATION_HR_LOW -> {
					// Each entry pairs a button label with a frequency value; the two can differ,
					// as "Fatigued" → "Energy/High Vibrations" shows.
					itemData.add(
						NotificationModel(
							buttonName = "Fatigued",
							frequencyValue = "Energy/High Vibrations"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Meditating",
							frequencyValue ="Enhanced Creativity"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)

					notificationMsg = "Your heart rate appears to be lower than normal. Are you " +
							"fatigued, " +
							"meditating, or something else?"

					2
				}

				HEALTH_NOTIFICATION_HR_HIGH -> {
					itemData.add(
						NotificationModel(
							buttonName = "Exercising",
							frequencyValue = "Exercise Enhancement"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Stressed",
							frequencyValue ="Stress Relief"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)

					notificationMsg = "Your heart rate appears to be elevated. Are you " +
							"exercising, " +
							"feel stressed, or something else?"

					1
				}

				HEALTH_NOTIFICATION_HRV_HIGH -> {
					itemData.add(
						NotificationModel(
							buttonName = "Enhanced Creativity",
							frequencyValue = "Enhanced Creativity"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Cardiovascular Health",
							frequencyValue ="Cardiovascular Health"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)

					notificationMsg = "Your heart rate variability (HRV) is looking great. " +
							"Which frequency composition would you like to play to " +
							"enhance your experience?"

					3
				}

				HEALTH_NOTIFICATION_HRV_LOW -> {
					itemData.add(
						NotificationModel(
							buttonName = "Fatigued",
							frequencyValue = "Energy/High Vibrations"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Stressed",
							frequencyValue ="Stress Relief"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)

					notificationMsg = "Your heart rate variability (HRV) appears to be lower " +
							"than normal. Are you fatigued, " +
							"stressed, or something else?"

					4
				}

				HEALTH_NOTIFICATION_SLEEP_HIGH -> {
					itemData.add(
						NotificationModel(
							buttonName = "Fatigued",
							frequencyValue = "Energy/High Vibrations"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Sick",
							frequencyValue ="Immune Support"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)
					notificationMsg = "Your Sleep Cycle was longer than normal. How are you feeling?"


					5
				}

				HEALTH_NOTIFICATION_SLEEP_LOW -> {
					// Unlike the other branches, "Fatigued" here maps to "Sleep Well" rather than
					// "Energy/High Vibrations".
					itemData.add(
						NotificationModel(
							buttonName = "Fatigued",
							frequencyValue = "Sleep Well"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Stressed",
							frequencyValue ="Stress Relief"
						)
					)

					itemData.add(
						NotificationModel(
							buttonName = "Something Else",
							frequencyValue ="Please let me know how you are feeling."
						)
					)

					notificationMsg = "Your Sleep Cycle was shorter than normal. Are you " +
							"fatigued, stressed, or something else?"


					6
				}

				else -> {
					0
				}
			}
			val intent: Intent

			// Only the six health branches produce 1..6, so id 0 always takes the else path.
			if (notificationId in 1..6) {
				Timber.d("onMessageReceived: $notificationMsg")
				Timber.d("onMessageReceived: $notificationId")
				Timber.d("onMessageReceived: $itemData")

				// Here NOTIFICATION_TYPE holds an Int id, while the else branch stores the raw
				// type String under the same key. MainActivity must accept both value types.
				intent = Intent(this, MainActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				}.putExtra(NOTIFICATION_TYPE, notificationId)
					.putExtra("notificationMessage", notificationMsg)
					.putParcelableArrayListExtra("FrequencyData", ArrayList(itemData))

			} else {
				// For example, a message with no type yields NOTIFICATION_TYPE = "null" plus the
				// "key" program extra.
				intent = Intent(this, MainActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				}.putExtra("key", AFFIRMATION_21_PROGRAM)
					.putExtra(NOTIFICATION_TYPE, notificationType)
			}

			// Added on both paths. In the else branch notificationMsg is still "", so the extra is
			// empty.
			intent.putExtra(NOTIFICATION_MSG, notificationMsg)

			// A random request code makes each PendingIntent unlikely to match an earlier one.
			// Without it, an IMMUTABLE intent with the same code would reuse the older extras.
			val pendingIntent =
				PendingIntent.getActivity(
					this,
					Random().nextInt(),
					intent,
					PendingIntent.FLAG_IMMUTABLE
				)

			// The visible text comes from the remote payload. notificationMsg travels only in the
			// intent extras, never on screen.
			val notificationTitle = remoteMessage.notification?.title ?: "Wavecalm"
			val body = remoteMessage.notification?.body

			val channelId = "HEADS_UP_NOTIFICATION"
			val channel =
				NotificationChannel(
					channelId,
					"heads up Notification",
					NotificationManager.IMPORTANCE_HIGH
				)
			// This runs on every message. Creating a channel whose id already exists does not
			// create a second channel.
			getSystemService(Context.NOTIFICATION_SERVICE).let { notificationManager ->
				(notificationManager as NotificationManager).createNotificationChannel(channel)
			}

			val notificationBuilder = Notification.Builder(this, channelId)
				.setContentTitle(notificationTitle)
				.setContentText(body)
				.setSmallIcon(R.drawable.ic_app)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent)

			// When permission is denied, the notification is silently dropped, although the
			// channel and intent were already built.
			if (ActivityCompat.checkSelfPermission(
					this,
					Manifest.permission.POST_NOTIFICATIONS
				) == PackageManager.PERMISSION_GRANTED
			) {
				NotificationManagerCompat.from(this).apply {
					// A random id means each message adds a new notification instead of replacing
					// the last one.
					notify(Random().nextInt(), notificationBuilder.build())
				}
			}
		}
	}

    /**
     * The new token is sent to AppsFlyer for uninstall tracking, then registered through a
     * MainViewModel resolved from Koin.
     */
    override fun onNewToken(token: String) {
        Timber.d( "Refreshed token: $token")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
        get<MainViewModel>().registerDevice(token)
    }
	companion object{
		/**
		 * Extra keys that MainActivity reads back from the launch intent.
		 */
		const val NOTIFICATION_TYPE = "notification_type"
		const val NOTIFICATION_MSG = "notification_msg"
	}
}
