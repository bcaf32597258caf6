/*
 * Runs as a started foreground service that reads the device's default heart rate sensor and
 * rebroadcasts each reading to receivers inside this app as an integer. onCreate prepares the
 * notification channel and registers the sensor listener. onStartCommand promotes the service to
 * the foreground with a notification that opens MainActivity. onDestroy stops the sensor updates
 * again.
 */
package com.telvitia.ui.healthBioMetric

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.telvitia.R
import com.telvitia.ui.main.MainActivity

class HeartRateService : Service(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var heartRateSensor: Sensor? = null

    companion object {
        const val FOREGROUND_SERVICE_ID = 101
        const val CHANNEL_ID = "HeartRateServiceChannel"
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        heartRateSensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE)
        // When the device has no heart rate sensor this stays null and nothing is registered, so
        // the service still runs with its notification but never broadcasts.
        heartRateSensor?.also { heartRate ->
            sensorManager.registerListener(this, heartRate, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this listener from every sensor it was registered for; sensorManager is
        // always set here because onCreate runs before onDestroy.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor?.type == Sensor.TYPE_HEART_RATE) {
                // Only the first value is read, and toInt truncates, so a reading of 72.9 is sent
                // as 72.
                val heartRateValue = it.values[0].toInt()
                updateHeartRate(heartRateValue)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun updateHeartRate(heartRate: Int) {
        val intent = Intent("heartRateData")
        // Restricting the broadcast to this package keeps it from reaching receivers in other
        // apps.
        intent.setPackage(packageName)
        intent.putExtra("heartRate", heartRate)
        sendBroadcast(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Heart Rate Service")
            .setContentText("Fetching heart rate...")
            .setSmallIcon(R.drawable.ic_app)
            .setContentIntent(pendingIntent)
            .build()

        // Relies on the channel created in onCreate, which always runs before onStartCommand;
        // repeated start commands reuse the same ID, so the existing notification is replaced
        // rather than duplicated.
        startForeground(FOREGROUND_SERVICE_ID, notification)

        // START_STICKY asks the system to recreate the service after it is killed, rerunning
        // onCreate and then onStartCommand with a null intent.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            "Heart Rate Service",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(serviceChannel)
    }
}
