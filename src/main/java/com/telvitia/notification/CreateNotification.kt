/*
 * Builds and posts an ongoing notification for a Track, showing its title, artist and decoded
 * image, with Previous and play actions. Both action taps are broadcast to
 * NotificationActionService, which rebroadcasts the action name. The built notification is kept in
 * the notification field. Every call posts under the same id, so each call replaces the
 * notification already shown.
 */
package com.telvitia.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telvitia.R
import com.telvitia.notification.service.NotificationActionService

class CreateNotification {
    val CHANNEL_ID = "channel1"
    val ACTION_PREVIOUS = "actionprevious"
    val ACTION_PLAY = "actionplay"
    val ACTION_NEXT = "actionnext"
     /**
      * Assigned only inside createNotification. Reading it before the first call throws
      * UninitializedPropertyAccessException.
      */
     lateinit var notification: Notification
    /**
     * The caller passes the icon and label for the second action, so the same method can show
     * either a play or a pause button.
     */
    fun createNotification(
        context: Context,
        track: Track,
        playButton: Int,
        pos: Int,
        size: Int,
        playText:String="Play"
    ) {

        val notificationManagerCompat = NotificationManagerCompat.from(context)

    val   mediaSessionCompat = MediaSessionCompat(context, "tag")

        val icon = BitmapFactory.decodeResource(context.resources, track.image)

        // The actions are handled by a BroadcastReceiver
        val pendingIntentPrevious = Intent(context, NotificationActionService::class.java)
            .setAction(ACTION_PREVIOUS)
        // Both PendingIntents use request code 0 but differ by action, so they stay two separate
        // intents. FLAG_UPDATE_CURRENT refreshes any existing match rather than keeping stale
        // extras.
        val activity: PendingIntent = PendingIntent.getBroadcast(
            context, 0, pendingIntentPrevious, PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent
                .FLAG_IMMUTABLE
        )

        val pendingIntentPlay = Intent(context, NotificationActionService::class.java)
            .setAction(ACTION_PLAY)
        val activity2: PendingIntent = PendingIntent.getBroadcast(
            context, 0, pendingIntentPlay, PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent
                .FLAG_IMMUTABLE
        )



        // setOngoing keeps the notification from being swiped away. setOnlyAlertOnce stops
        // repeated updates from alerting the user again.
        notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_launcher)
            .setContentTitle(track.title)
            .setContentText(track.artist)
            .setLargeIcon(icon)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .addAction(R.drawable.play_icon, "Previous",activity)
            .addAction(playButton, playText,activity2)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_SOCIAL)
            .setOngoing(true)
            .build()!!


        // Fixed id 1: a second call with a new track overwrites this notification instead of
        // adding another.
        notificationManagerCompat.notify(1, notification)
        mediaSessionCompat.release()



    }

}
