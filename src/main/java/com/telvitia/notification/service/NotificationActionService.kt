/*
 * Relays notification button taps as a "TRACKS_TRACKS" broadcast, with the tapped action under
 * "actionname".
 */
package com.telvitia.notification.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationActionService : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context drops the tap. A null intent sends a null action name.
        context?.sendBroadcast(Intent("TRACKS_TRACKS").putExtra("actionname",intent?.action))
    }
}
