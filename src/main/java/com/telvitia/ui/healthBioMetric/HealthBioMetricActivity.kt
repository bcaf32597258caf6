/*
 * Shows the user's heart rate, HRV and last sleep length, and lists recommended programs and
 * frequencies. onCreate reads the stored user id and asks for biometric recommendations, which
 * observers() turns into two list adapters. It then opens a GATT link to any bonded Bluetooth
 * device that is already connected, and checks Health Connect: if the SDK is available and every
 * permission is granted, the view models start reading, and healthDataFlow fills the text views.
 * Picking a list item, or pressing back, closes the screen with result code 105, carrying the
 * chosen id and whether it was a frequency.
 */
package com.telvitia.ui.healthBioMetric

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvitia.Constant
import com.telvitia.common.BaseActivity
import com.telvitia.databinding.ActivityHealthBioMetricBinding
import com.telvitia.ui.aiChatbot.AIChatBotActivity
import com.telvitia.ui.frequencies.FrequenciesViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.programs.ProgramsViewModel
import com.telvitia.utils.AppUtil
import com.telvitia.utils.firebaseAnalytics
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Duration
import java.util.UUID
import timber.log.Timber

/**
 * Implements View.OnClickListener so the binding's click handler can route the Bluetooth and
 * chatbot buttons through one onClick.
 */
class HealthBioMetricActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityHealthBioMetricBinding
    lateinit var adapter: RecommendationAdapter

    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private val gattClients = mutableListOf<BluetoothGatt>()

    private val programsViewModel: ProgramsViewModel by viewModel()
    private val frequencyViewModel: FrequenciesViewModel by viewModel()
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()
    internal val healthBiometricViewModel: HealthBiometricViewModel by viewModel()
    internal val sleepScoreViewModel: SleepScoreViewModel by viewModel()

    /**
     * Set by the two adapter callbacks and read only in onBackPressed; when back is pressed with
     * nothing chosen, the result carries false and an empty id.
     */
    private var isFreqPlayed: Boolean = false
    private var lastId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthBioMetricBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup falls back to an empty string when the key is absent, so the request below
        // still runs without a user id.
        val userId =
            this.getSharedPreferences("TELVITIA_PREFERENCE_JOURNAL", Context.MODE_PRIVATE)
                .getString("user_id", "")
        leaderboardViewModel.getBiometric(
            userId.toString()
        )
        // Registering the observer after the request is fine because LiveData hands a late
        // observer the latest value.
        observers()

        firebaseAnalytics("HealthBioMetricScreen")

        programsViewModel.getRecommendations()
        frequencyViewModel.call()

        binding.setOnClick(this)

        observer()

        // bluetoothAdapter is lateinit and getPairedDevices reads it at once, so both assignments
        // must come before that call.
        bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        getPairedDevices()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        checkHealthConnectAvailability()

        ContextCompat.registerReceiver(
            this, heartRateReceiver, IntentFilter("heartRateData"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The service's foreground type (health) needs the body-sensor permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.startForegroundService(this, Intent(this, HeartRateService::class.java))
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        unregisterReceiver(heartRateReceiver)
        gattClients.forEach { it.close() }
        gattClients.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((requestCode == 101 || requestCode == 102) && checkPermission()) {
            getPairedDevices()
        }
    }

    /** A heart-rate reading (HeartRateService's sensor or the wearable's GATT notification) in beats per minute. */
    private val heartRateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.tvHeartRate.text = intent?.getIntExtra("heartRate", 0).toString()
        }
    }

    /**
     * Matches the clicked view by identity; any other view is ignored, and the back button has its
     * own listener set in onCreate.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnConnectBluetooth){
            val intent = Intent()
            intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
            startActivity(intent)
        }else if (v == binding.btnAiChatBot){
            startActivity(Intent(this, AIChatBotActivity::class.java))
        }
    }

    /**
     * A connection discovers the wearable's services, their discovery subscribes to its heart-rate
     * notifications, and each notified rate goes to the screen; the read and write overrides just
     * forward to the base class.
     */
    private val bluetoothGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            status: Int
        ) {    //read and write actions on characteristic will trigger callbacks here...
            super.onCharacteristicRead(gatt, characteristic, value, status)
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        // A Heart Rate Measurement: flags, then the rate as one byte, or two when flag bit 0 is set.
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            if (characteristic?.uuid != HEART_RATE_MEASUREMENT) return
            val flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) ?: return
            val format = if (flags and 1 == 1) BluetoothGattCharacteristic.FORMAT_UINT16 else BluetoothGattCharacteristic.FORMAT_UINT8
            val heartRate = characteristic.getIntValue(format, 1) ?: return
            sendBroadcast(Intent("heartRateData").setPackage(packageName).putExtra("heartRate", heartRate))
        }

        // A connect starts service discovery, and a disconnect calls gatt.connect() on the same
        // object to reconnect; other states are ignored.
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    //discover services
                    checkPermission()
                    gatt?.discoverServices()
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    // reconnect after a disconnect
                    gatt?.connect()
                }
            }
        }

        // Subscribes to the wearable's heart-rate notifications (the standard Heart Rate service).
        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) { //device services discovered
            val characteristic = gatt?.getService(HEART_RATE_SERVICE)?.getCharacteristic(HEART_RATE_MEASUREMENT) ?: return
            if (!checkPermission()) return
            gatt.setCharacteristicNotification(characteristic, true)
            characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(it)
            }
        }
    }

    /**
     * For each bonded device that reports itself connected, opens a GATT client with autoConnect
     * false, hides the connect prompt and shows the device name, so with several devices the label
     * ends up naming the last one. Without permission it only asks for it and scans nothing.
     */
    @SuppressLint("MissingPermission")
    private fun getPairedDevices() {
        if (checkPermission()) {
            var device: BluetoothDevice
            for (i in bluetoothAdapter.bondedDevices) {
                if (isConnected(i)) {
                    device = i
                    device.connectGatt(this, false, bluetoothGattCallback)
                        .also { gattClients.add(it) }
                        .connect()
                    binding.linearLayout.visibility = View.GONE
                    binding.tvBluetoothName.text = i.name
                }
            }
        } else {
            requiredPermission()
        }
    }

    /**
     * Android 12 and above uses the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions with
     * request code 101. Older versions ask for BLUETOOTH with code 102; both also ask for fine
     * location.
     */
    private fun requiredPermission() {
        // Android 12 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                101
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                102
            )
        }

    }

    /**
     * Calls BluetoothDevice's isConnected method through reflection. Any failure is rethrown as
     * IllegalStateException, which ends the loop in getPairedDevices.
     */
    private fun isConnected(device: BluetoothDevice): Boolean {
        return try {
            val m = device.javaClass.getMethod("isConnected")
            m.invoke(device) as Boolean
        } catch (e: java.lang.Exception) {
            throw IllegalStateException(e)
        }
    }

    /**
     * Returns true only when every permission listed for the running API level is granted. On
     * Android 12 and above that is scan, connect and fine location; below it, only BLUETOOTH.
     */
    private fun checkPermission(): Boolean {
        // Android 12 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The recommendation and frequency list observers do nothing with their responses; the lists
     * are filled from the biometric response in observers() instead.
     */
    private fun observer() {
        programsViewModel.resultRecommendation.observe(this) { response ->

        }

        frequencyViewModel.frequencyList.observe(this) { response ->

        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This will only collect while the activity is visible (STARTED or above),
                // and will automatically pause/cancel when it's stopped (e.g., app goes to background).
                healthBiometricViewModel.healthDataFlow.collect { healthData ->
                    // Update UI elements with health data
                    binding.tvHeartRate.text = healthData.heartRate?.samples?.lastOrNull()?.beatsPerMinute?.toString() ?: "00"
                    // Heart rate above shows the last sample's beats per minute; here and there a
                    // missing record falls back to the text "00".
                    binding.tvHeartVariability.text = healthData.hrv?.heartRateVariabilityMillis?.toString() ?: "00"
                    // The last session's length as hours and minutes; no session reads 00:00.
                    binding.tvSleepCycle.text = AppUtil.formatSleepDuration(healthData.sleepSession?.let { Duration.between(it.startTime, it.endTime).seconds.toInt() } ?: 0)
                }
            }
        }
    }


    // FrequencyAdapter callback
    private val callback = object : FrequenciesRecommendationAdapter.FrequencyCallback {

        // A frequency pick marks the result as a frequency and closes the screen at once through
        // onBackPressed.
        override fun onClick(lastId: String) {
            isFreqPlayed = true
            this@HealthBioMetricActivity.lastId = lastId
            onBackPressed()
        }
    }

    // Recommendation Adapter callback
    private val recommendationAdapter = object : RecommendationAdapter.RecommendationCallback {

        // A program pick clears the frequency flag, so a program id is never reported as a
        // frequency.
        override fun onClickItem(lastId: String) {
            isFreqPlayed = false
            this@HealthBioMetricActivity.lastId = lastId
            onBackPressed()
        }
    }

    /**
     * Every exit goes through here, so the caller always gets code 105. For example, tapping
     * frequency "f1" gives isFrequency true and lastId "f1", while plain back gives false and ""
     * unless an earlier pick set them. isFromNotification is always false.
     */
    override fun onBackPressed() {
        val intent = Intent()
        if (isFreqPlayed) {
            intent.putExtra("isFrequency", true)
        } else {
            intent.putExtra("isFrequency", false)
        }
        intent.putExtra("lastId", lastId)
        intent.putExtra("isFromNotification", false)
        setResult(105, intent)
        super.onBackPressed()
    }

    private fun observers() {
        leaderboardViewModel.resultBiometricResponse.observe(this)
        { response ->
            Timber.d("observersBiometric: F ${response.data?.frequencies}")
            Timber.d("observersBiometric: P ${response.data?.programs}")
            try {
                // If programs is null, the !! throws, the catch logs the error, and the
                // frequencies adapter below is never set either, so both lists stay empty.
                adapter = RecommendationAdapter(this, response.data?.programs!!, recommendationAdapter)
                binding.rvRecommendation.adapter = adapter
                val frequenciesAdapter = FrequenciesRecommendationAdapter(this, response.data?.frequencies!!, callback)
                binding.rvFrequencies.adapter = frequenciesAdapter
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    //============================================================================================
    //                                For Health Connect
    //============================================================================================

    val requestPermissions = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { granted: Set<String> ->
        if (granted.containsAll(Constant.healthPermissions)) {
            // The launcher is registered in a property initializer, so registration happens while
            // the activity is being built, before STARTED, as the Activity Result API requires.
            // This branch needs the granted set to contain every entry in
            // Constant.healthPermissions.
            Toast.makeText(this, "Health permissions granted!", Toast.LENGTH_SHORT).show()
            // Start initializing SDK etc.
            sleepScoreViewModel.initSleepSdkByCurrentUser()
            healthBiometricViewModel.getHealthData()
        } else {
            // Also reached when the user grants only some of the permissions, since containsAll
            // needs all of them.
            Toast.makeText(this, "Health permissions denied!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An unavailable SDK or one needing a provider update sends the user to
     * Constant.googleHealthUrl in the Play Store app; if that cannot open, the exception is caught
     * and a toast is shown. Only SDK_AVAILABLE goes on to the permission check, and any other
     * status does nothing.
     */
    private fun checkHealthConnectAvailability() {
        val availabilityStatus = HealthConnectClient.getSdkStatus(this, Constant.googleHealthAppId)

        when {
            availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED ||
                    availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE -> {
                try {
                    val uri = Uri.parse(Constant.googleHealthUrl)
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setPackage("com.android.vending")
                        data = uri
                        putExtra("overlay", true)
                        putExtra("callerId", packageName)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "Unable to open Play Store.", Toast.LENGTH_SHORT).show()
                    Timber.e(e)
                }
            }

            availabilityStatus == HealthConnectClient.SDK_AVAILABLE -> {
                checkHealthPermissions()
            }
        }
    }

    private fun checkHealthPermissions() {
        // getOrCreate is only reached after getSdkStatus returned SDK_AVAILABLE.
        val healthConnectClient = HealthConnectClient.getOrCreate(this)

        lifecycleScope.launch {
            // getGrantedPermissions is a suspend call, so it runs in lifecycleScope and is
            // cancelled if the activity is destroyed first.
            val grantedPermissions = healthConnectClient.permissionController.getGrantedPermissions()

            // Starts the same two view model calls as the grant callback, so the reading starts
            // the same way whether the permissions were already granted or just granted.
            if (grantedPermissions.containsAll(Constant.healthPermissions)) {
                // Already granted, start reading data
                sleepScoreViewModel.initSleepSdkByCurrentUser()
                healthBiometricViewModel.getHealthData()
            } else {
                // Request permissions
                requestPermissions.launch(Constant.healthPermissions)
            }
        }
    }

    companion object {
        /** The Bluetooth SIG's Heart Rate service, its Heart Rate Measurement characteristic and the notification switch. */
        val HEART_RATE_SERVICE: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        val HEART_RATE_MEASUREMENT: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
        val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    enum class FitActionRequestCode {
        FIND_DATA_SOURCES
    }
}
