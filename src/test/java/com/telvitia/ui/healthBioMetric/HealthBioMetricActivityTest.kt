/*
 * The biometrics screen as Home's button opens it (a paying member's): with no
 * Health Connect provider here it sends the user to the provider's store page, lists the server's
 * recommendations and answers the pick with result 105, which opens the program on the main screen; it names the bonded, connected wearable and
 * shows the heart rate that the sensor service and the wearable report, also when Bluetooth is
 * allowed only once the screen asks. On a device with Health
 * Connect (HealthConnectDevice), once the user allows it, the screen shows the wearable's readings
 * and starts the sleep-score SDK for the signed-in user, which uploads the night's sleep.
 */
package com.telvitia.ui.healthBioMetric

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.telvitia.ui.programs.paid
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.ixnevex.sdk.SleepScoreSDK
import androidx.health.connect.client.records.SleepSessionRecord
import com.telvitia.Constant
import com.telvitia.HealthConnectDevice
import com.telvitia.R
import com.telvitia.TestBackend
import com.telvitia.answerHealthConnectRequest
import com.telvitia.awaitUntil
import com.telvitia.isHealthConnectRequest
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.writeHeartRate
import com.telvitia.writeHrv
import com.telvitia.writeSleep
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowSensor
import stubs.server.catalog
import stubs.server.newProfile
import stubs.server.sdk

@RunWith(RobolectricTestRunner::class)
class HealthBioMetricActivityTest {
    @get:Rule
    val backend = TestBackend()

    /**
     * The application context is used for permissions, system services and shadows across the
     * tests.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The intent the main screen opened the biometrics screen with, for its result. */
    private lateinit var request: Intent

    /** The main screen, once Home knows the user and the plan, and the biometrics screen its button opens. */
    private fun openFromHome(): Pair<MainActivity, HealthBioMetricActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { main.getSubscriptionPurchased() }
        awaitUntil { main.findViewById<View>(R.id.btnHealthBiometrics) }.performClick()
        // The intent Home started is captured and kept. It builds the biometrics screen, and it
        // lets receiveResult route the answer back to the main screen.
        request = shadowOf(main).nextStartedActivityForResult.intent
        return main to Robolectric.buildActivity(HealthBioMetricActivity::class.java, request).setup().get()
    }

    /** The user allows Health Connect on its screen, which the biometrics screen's request opened. */
    private fun allowHealthConnect(bio: HealthBioMetricActivity) {
        // The last permission request the screen made is the one answered here.
        val request = shadowOf(bio).lastRequestedPermission
        assertTrue(isHealthConnectRequest(request.requestedPermissions))
        answerHealthConnectRequest(bio, request.requestCode, request.requestedPermissions, allow = true)
    }

    /** A wearable the phone is bonded with and connected to. */
    private fun bondedWearable(name: String): BluetoothDevice {
        // Granted up front so the screen can read the bonded devices without asking the user.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BODY_SENSORS)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(name)
        // The connected flag set here is what the screen's name line reflects.
        shadowOf(device).setConnected(true)
        // The bonded set holds only this device, so it is the one the screen names.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        return device
    }

    @Test
    fun promptsForHealthConnectListsTheServersRecommendationsAndAnswersThePick() {
        paid(backend.signIn())
        val (main, bio) = openFromHome()

        // With no Health Connect provider, the first started activity is the Play Store page for
        // it.
        val store = shadowOf(bio).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertEquals(Constant.googleHealthUrl, store.dataString)

        val programs = backend.server.catalog("programs")
        // The wait lasts until both the recommendations and the frequencies lists hold three rows.
        val rows = awaitUntil { bio.binding.rvRecommendation.takeIf { it.childCount == 3 && bio.binding.rvFrequencies.childCount == 3 } }
        // The recommendation titles are the first three programs in catalog order.
        assertEquals(programs.take(3).map { it["title"].asString },
            (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.textView11).text.toString() })
        // The second row corresponds to programs[1], whose id the result must carry.
        rows.getChildAt(1).performClick()

        assertTrue(bio.isFinishing)
        assertEquals(105, shadowOf(bio).resultCode)
        val result = shadowOf(bio).resultIntent
        assertEquals(programs[1]["id"].asString, result.getStringExtra("lastId"))
        // The default of true makes the assertion fail if the extra is missing.
        assertEquals(false, result.getBooleanExtra("isFrequency", true))

        // Back on the main screen the Programs tab opens that program.
        shadowOf(main).receiveResult(request, 105, result)
        val navController = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.findNavController()
        awaitUntil { navController.currentDestination?.id == R.id.navigation_programs_list }
        // The program is passed to the programs list as a JSON string argument named programModel,
        // matched here by its title field.
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getString("programModel")!!
            .contains("\"title\":\"${programs[1]["title"].asString}\""))
    }

    @Test
    fun backWithoutAPickLeavesTheMainScreenWhereItWas() {
        paid(backend.signIn())
        val (main, bio) = openFromHome()
        bio.binding.btnBack.performClick()
        // Back answers with the same code, 105, as a pick, but without a program in its intent.
        assertEquals(105, shadowOf(bio).resultCode)

        shadowOf(main).receiveResult(request, shadowOf(bio).resultCode, shadowOf(bio).resultIntent)
        // Idling lets any navigation the result might start run before the tab is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun namesTheConnectedWearableAndShowsTheHeartRateServicesReading() {
        paid(backend.signIn())
        bondedWearable("Pulse Band")
        val sensorManager = app.getSystemService(SensorManager::class.java)
        // A heart-rate sensor is added so the service has one to listen to.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)
        shadowOf(sensorManager).addSensor(sensor)
        val (_, bio) = openFromHome()

        assertEquals("Pulse Band", bio.binding.tvBluetoothName.text.toString())
        assertEquals(View.GONE, bio.binding.linearLayout.visibility)
        // The screen starts HeartRateService. Robolectric does not run started services, so the
        // test creates it and starts it from the same intent.
        val started = shadowOf(bio).nextStartedService
        assertEquals(HeartRateService::class.java.name, started.component?.className)
        Robolectric.buildService(HeartRateService::class.java, started).create().startCommand(0, 1)
        // 72.9 is shown as "72", so the reading is cut, not rounded.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(72.9f)).setTimestamp(1).setAccuracy(3).build())
        awaitUntil { bio.binding.tvHeartRate.text.toString() == "72" }
    }

    @Test
    fun grantingBluetoothOnTheScreenNamesTheWearableAtOnce() {
        paid(backend.signIn())
        bondedWearable("Pulse Band")
        val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Denied first, so the screen must ask. The grant then arrives only through its permission
        // result.
        shadowOf(app).denyPermissions(*bluetooth)
        val (_, bio) = openFromHome()

        shadowOf(app).grantPermissions(*bluetooth)
        // An IntArray of zeros answers every permission with PackageManager.PERMISSION_GRANTED,
        // which is 0.
        bio.onRequestPermissionsResult(101, bluetooth, IntArray(bluetooth.size))
        assertEquals("Pulse Band", bio.binding.tvBluetoothName.text.toString())
    }

    @Suppress("DEPRECATION")
    @Test
    fun theWearablesHeartRateNotificationsReachTheScreen() {
        paid(backend.signIn())
        val device = bondedWearable("Pulse Band")
        val (_, bio) = openFromHome()
        // The screen opened exactly one GATT connection to the bonded wearable.
        val gatt: BluetoothGatt = shadowOf(device).bluetoothGatts.single()
        val measurement = BluetoothGattCharacteristic(HealthBioMetricActivity.HEART_RATE_MEASUREMENT,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        val config = BluetoothGattDescriptor(HealthBioMetricActivity.CLIENT_CHARACTERISTIC_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE)
        measurement.addDescriptor(config)
        // The service is discoverable only once the connection starts discovery.
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(HealthBioMetricActivity.HEART_RATE_SERVICE,
            BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(measurement) })

        // After the connection and discovery, the screen writes the enable-notifications value to
        // the characteristic's config descriptor.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, config.value)
        // A 16-bit rate (flag bit 0 set): 0x0104 = 260.
        measurement.value = byteArrayOf(1, 4, 1)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, measurement)
        awaitUntil { bio.binding.tvHeartRate.text.toString() == "260" }
        // Flag byte 0 means an 8-bit rate, so the next byte, 64, is the rate.
        measurement.value = byteArrayOf(0, 64)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, measurement)
        awaitUntil { bio.binding.tvHeartRate.text.toString() == "64" }
    }

    /**
     * The HealthConnectDevice shadow stands for a device where Health Connect is installed, which
     * the write helpers fill.
     */
    @Config(shadows = [HealthConnectDevice::class])
    @Test
    fun allowingHealthConnectShowsTheWearablesHeartRateHrvAndLastNightsSleep() {
        paid(backend.signIn())
        writeHeartRate(58)
        writeHrv(41.5)
        // 23:10 to 06:40 spans midnight, which gives 7 h 30 min, shown as "07:30".
        writeSleep(LocalTime.of(23, 10), LocalTime.of(6, 40))
        val (_, bio) = openFromHome()
        allowHealthConnect(bio)

        awaitUntil { bio.binding.tvHeartRate.text.toString() == "58" }
        assertEquals("41.5", bio.binding.tvHeartVariability.text.toString())
        assertEquals("07:30", bio.binding.tvSleepCycle.text.toString())
    }

    /** The backend's third account: the partner API knows each account the backend holds. */
    @Config(shadows = [HealthConnectDevice::class])
    @Test
    fun allowingHealthConnectStartsTheSleepScoreSdkForTheSignedInUserWhichUploadsTheNight() {
        // Logging out clears any SDK session from earlier tests, so this login starts it afresh.
        runBlocking { SleepScoreSDK.logout() }
        backend.server.newAccount("ben@example.com", "secret12", newProfile("Ben", "Ray"))
        backend.server.newAccount("cy@example.com", "secret12", newProfile("Cy", "Moss"))
        // Ana is created third, which is why her partner id below ends in 3.
        paid(backend.server.newAccount("ana@example.com", "secret12", newProfile("Ana", "Lee")))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText("ana@example.com")
        login.findViewById<EditText>(R.id.password).setText("secret12")
        // A real sign-in through the login screen gives the SDK the signed-in user.
        login.findViewById<View>(R.id.singIn).performClick()
        awaitUntil { shadowOf(login).nextStartedActivity }

        val night = writeSleep(LocalTime.of(23, 10), LocalTime.of(6, 40))
        val (_, bio) = openFromHome()
        allowHealthConnect(bio)

        // The wait lasts until the partner API has Ana's user and that user has at least one
        // upload.
        val user = awaitUntil { backend.server.sdk.users["telvitia/3"]?.takeIf { it.uploads.isNotEmpty() } }
        assertEquals(1320, user.profile!!["TimeToGoToSleep"].asInt)
        // The only access token issued belongs to this user.
        assertEquals(user, backend.server.sdk.accessTokens.values.single())
        val sleep = user.uploads.single()["Data"].asJsonObject["Sleep"].asJsonArray.single().asJsonObject
        // Dates carry microseconds and a numeric offset, so they are parsed with this pattern
        // before being compared as instants.
        val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXX")
        assertEquals(night.startTime, OffsetDateTime.parse(sleep["StartDate"].asString, time).toInstant())
        assertEquals(night.endTime, OffsetDateTime.parse(sleep["EndDate"].asString, time).toInstant())
        // The uploaded night is one session with the sleeping stage.
        assertEquals(SleepSessionRecord.STAGE_TYPE_SLEEPING, sleep["Stage"].asInt)
    }
}
