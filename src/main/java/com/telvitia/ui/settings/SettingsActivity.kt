/*
 * Shows and edits the user's notification, privacy, timezone, reminder-time and health-limit
 * settings on one screen, loading them from SettingsViewModel and sending them back when the user
 * leaves. onCreate wires every control and calls viewModel.getUser(). The userResponse observer
 * then fills the switches, limit texts and reminder labels, and keeps the raw schedule strings in
 * fields. The time pickers, the number-picker bottom sheet and the spinner change only those
 * fields or the views' text. Nothing is sent until saveUser runs from the back-press callback; it
 * parses the texts back to their leading number and calls updateUser, and a true userUpdate closes
 * the screen.
 */
package com.telvitia.ui.settings

import android.app.TimePickerDialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvitia.R
import com.telvitia.common.BaseActivity
import com.telvitia.databinding.ActivitySettingBinding
import com.telvitia.databinding.BottomSheetNumberPickerBinding
import com.telvitia.domain.model.TimeZone
import com.telvitia.ui.settings.adapter.TimeZoneAdapter
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.formatDate
import com.telvitia.utils.formatTime24h
import com.telvitia.utils.formatDateSave
import com.telvitia.utils.toDateTime
import com.telvitia.utils.toDateTimeString
import com.telvitia.utils.toDateTimeUTC
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Holds the editable settings state between the load observer and saveUser. Every value sent on
 * save is read from a field or a view at that moment.
 */
class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * Label of the spinner's current TimeZone entry, set only by the spinner listener. The sleep
     * pickers read it, and it is sent as timezone on save. It stays empty until the spinner
     * reports a selection.
     */
    private var timezoneSelected = ""
    /**
     * Reminder times sent on save. Each starts as the raw schedule string from the loaded user and
     * is replaced by toDateTimeUTC of the picker's choice.
     */
    private var timeMorningSelected = ""
    private var timeAfternoonSelected = ""
    private var timeAffirmationProgramSelected = ""

    /**
     * Raw loaded morning schedule, kept apart from timeMorningSelected so picking a time does not
     * change it. Both sleep pickers pass it to formatDateSave as the base value.
     */
    private var mindfulIntentionMorningNotificationScheduleTemp = ""
    private var mindfulIntentionAfternoonNotificationSchedule = ""
    private var affirmationProgramNotificationSchedule = ""
    /**
     * Lazy, so the adapter is built on first use in initializeSpinner, with one row per TimeZone
     * entry in declaration order.
     */
    private val adapter by lazy { TimeZoneAdapter(TimeZone.entries) }

    /**
     * Mirrors the show-stats switch through its listener and is sent as showStats on save.
     */
    private var showStats = true

    /**
     * Title for the next bottom sheet; each limit row sets it just before calling bottomSheet.
     */
    private var headingText=""

    /**
     * Observers are attached after getUser is called; LiveData still delivers a value posted
     * before an observer was added. The spinner adapter must exist before the user observer
     * selects a row in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics(this, "SettingsScreen")

        playVideoLoop()
        closeView()
        initializeSpinner()
        viewModel.getUser()

        observeUser()
        timeMorning()
        timeAfternoon()
        timePrograms()
        observeUserUpdate()

        // Tapping the background hides the inline number picker that numberPickerValue makes
        // visible.
        binding.clSetting.setOnClickListener {
            binding.numberPicker.visibility = View.GONE
        }

        // Each limit row opens the bottom sheet with a key that sets the picker's range and which
        // text field receives the picked value.
        binding.rlUpperHrvLimit.setOnClickListener {
            Timber.d("onCreate: clickedjsfvndw")
            headingText="Upper HRV Limit"
            bottomSheet("secondUpper")
        }
        binding.rlLowerHrvLimit.setOnClickListener {
            Timber.d("onCreate: clickedjsfvndw")
            headingText="Lower HRV Limit"
            bottomSheet("secondLower")
        }
        binding.rlUpperHrLimit.setOnClickListener {
            Timber.d("onCreate: clickedjsfvndw")
            headingText="Upper HR Limit"
            bottomSheet("upperHR")
        }
        binding.rlLowerHrLimit.setOnClickListener {
            Timber.d("onCreate: clickedjsfvndw")
            headingText="Lower HR Limit"
            bottomSheet("lowerHR")
        }

        // Only records the flag; saving happens on back press.
        binding.swtichShowStat.setOnCheckedChangeListener { _, isChecked ->
            showStats = isChecked
        }

        // Reads the starting state because the listener fires only on later changes. When
        // observeUser later sets isChecked to a different value, the listener updates this field
        // again.
        showStats = binding.swtichShowStat.isChecked

        // The sleep pickers open at the current clock time, not at the saved value. formatDateSave
        // combines the chosen hour and minute with the loaded morning schedule and the selected
        // timezone's revert value. The result is shown through formatTime24h with that timezone's
        // converter plus an hrs suffix, and saveUser keeps only the text before the first space.
        binding.etUpperSleep.setOnClickListener {
            val mCurrentTime = Calendar.getInstance()
            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]
            val mTimePicker = TimePickerDialog(
                this, { _: TimePicker, selectedHour: Int, selectedMinute: Int ->

                    val timeRevert =
                        TimeZone.getTimeRevert(timezoneSelected)

                    val dateUTC =
                        formatDateSave(
                            mindfulIntentionMorningNotificationScheduleTemp,
                            timeRevert,
                            selectedHour,
                            selectedMinute
                        )


                    val converter = TimeZone.getTimeConverter(timezoneSelected)
                    val timeText = formatTime24h(dateUTC, converter) + " hrs"
                    binding.etUpperSleep.text = timeText

                }, hour, minute, true
            )
            mTimePicker.show()
        }


        // Same flow as the upper sleep picker, writing to the lower sleep field.
        binding.etLowerSleep.setOnClickListener {
            val mCurrentTime = Calendar.getInstance()
            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]
            val mTimePicker = TimePickerDialog(
                this, { _: TimePicker, selectedHour: Int, selectedMinute: Int ->

                    val timeRevert =
                        TimeZone.getTimeRevert(timezoneSelected)

                    val dateUTC =
                        formatDateSave(
                            mindfulIntentionMorningNotificationScheduleTemp,
                            timeRevert,
                            selectedHour,
                            selectedMinute
                        )

                    val converter = TimeZone.getTimeConverter(timezoneSelected)
                    val timeText = formatTime24h(dateUTC, converter) + " hrs"
                    binding.etLowerSleep.text = timeText

                }, hour, minute, true
            )
            mTimePicker.show()
        }

        // Registered last; this back callback is the only path that calls saveUser.
        initBackPressDispatcher()
    }

    /**
     * The callback saves, disables itself, then dispatches back again. The second dispatch skips
     * this callback and falls through to the default handling, which finishes the activity instead
     * of looping. The on-screen back button reaches this callback through closeView.
     */
    private fun initBackPressDispatcher() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    saveUser()
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()            }
            })
    }

    /**
     * Inline picker on binding.numberPicker. The upper HR and HRV keys get a range of 0 to 220 and
     * every other key 0 to 120. Each scroll writes the new value with its unit into the matching
     * field, and an unknown key shows a toast on every change.
     */
    private fun numberPickerValue(data: String) {

        binding.numberPicker.visibility = View.VISIBLE

        if (data == "upperHR" || data == "secondUpper") {
            binding.numberPicker.minValue = 0
            binding.numberPicker.maxValue = 220
        } else {
            binding.numberPicker.minValue = 0
            binding.numberPicker.maxValue = 120
        }

        // Starting at 0 means opening the picker changes nothing; a field changes only when the
        // user scrolls.
        binding.numberPicker.value = 0
        binding.numberPicker.setOnValueChangedListener { _, _, newVal ->

            when (data) {
                "upperHR" -> {
                    binding.etUpperHRLimit.setText("$newVal bmp")
                }

                "lowerHR" -> {
                    binding.etLowerHRLimit.setText("$newVal bmp")
                }

                "secondUpper" -> {
                    binding.etUpperHRVLimit.setText("$newVal ms")

                }

                "secondLower" -> {
                    binding.etLowerHRVLimit.setText("$newVal ms")

                }

                else -> Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Each limit field is cut at its first space to drop the unit, so "72 bmp" gives "72". Empty
     * text gives "", because splitting an empty string yields one empty element. Any exception
     * while reading a field also falls back to "".
     */
    private fun saveUser() {
        val upperHRLimit = try {
            if (binding.etUpperHRLimit.text.split(" ")[0].isNotEmpty()) {
                binding.etUpperHRLimit.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        val lowerHRLimit = try {
            if (binding.etLowerHRLimit.text.split(" ")[0].isNotEmpty()) {
                binding.etLowerHRLimit.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        val upperHRVLimit = try {
            if (binding.etUpperHRVLimit.text.split(" ")[0].isNotEmpty()) {
                binding.etUpperHRVLimit.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        val lowerHRVLimit = try {
            if (binding.etLowerHRVLimit.text.split(" ")[0].isNotEmpty()) {
                binding.etLowerHRVLimit.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        val upperSlipLimit = try {
            if (binding.etUpperSleep.text.split(" ")[0].isNotEmpty()) {
                binding.etUpperSleep.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        val lowerSlipLimit = try {
            if (binding.etLowerSleep.text.split(" ")[0].isNotEmpty()) {
                binding.etLowerSleep.text.split(" ")[0]
            } else {
                ""
            }
        } catch (e: Exception) {
            "".also { e.printStackTrace() }
        }

        // The schedules sent are the *Selected fields: the loaded strings unless a picker replaced
        // them with its UTC string. timezone is whatever the spinner last reported.
        viewModel.updateUser(
            pushOptIn = binding.switchPushNotification21Day.isChecked,
            pushOptMindful = binding.switchPushNotificationMindful.isChecked,
            pushOptHealth = binding.switchPushNotificationHealth.isChecked,
            showStats = showStats,
            phoneOptIn = binding.switchSmsNotifications.isChecked,
            timezone = timezoneSelected,
            timeMorningSelected = timeMorningSelected,
            timeAfternoon = timeAfternoonSelected,
            affirmationProgramTime =  timeAffirmationProgramSelected,
            upperHrLimit = upperHRLimit,
            lowerHrLimit = lowerHRLimit,
            upperHrVLimit = upperHRVLimit,
            lowerHrVLimit = lowerHRVLimit,
            upperSlipLimit = upperSlipLimit,
            lowerSlipLimit = lowerSlipLimit,
            newsletter = binding.switchOptIn.isChecked,
            trackingOptIn = binding.switchAppTracking.isChecked,
        )

        // Passes the SMS switch state to AppsFlyer's anonymizeUser after the update request has
        // been made.
        AppsFlyerLib.getInstance().anonymizeUser(binding.switchSmsNotifications.isChecked)

    }

    /**
     * Null emissions are ignored, so the loading indicator stays visible until a user arrives.
     */
    private fun observeUser() {


        viewModel.userResponse.observe(this) { model ->
            model ?: return@observe
            Timber.d("observeUser:httpps $model")
            binding.switchPushNotification21Day.isChecked = model.pushOptIn
            binding.switchPushNotificationMindful.isChecked = model.pushOptMindful
            binding.switchPushNotificationHealth.isChecked = model.pushOptHealth
            binding.switchSmsNotifications.isChecked = model.phoneOptIn
            binding.swtichShowStat.isChecked = model.showStats
            binding.switchOptIn.isChecked = model.newsletter
            binding.switchAppTracking.isChecked = model.trackingOptIn

            // Applies the loaded newsletter and tracking flags to the AppsFlyer SDK each time a
            // user is delivered.
            val instance = AppsFlyerLib.getInstance()
            instance.anonymizeUser(model.newsletter) // anonymizes all user identifiers
            instance.stop(model.trackingOptIn, this)

            // Units are appended here, so saveUser must strip them; a load-then-save round trip
            // keeps only the leading token.
            binding.etUpperHRLimit.setText("${model.upperHrLimit} bmp")
            binding.etLowerHRLimit.setText("${model.lowerHrLimit} bmp")
            binding.etUpperHRVLimit.setText("${model.upperHrVLimit} ms")
            binding.etLowerHRVLimit.setText("${model.lowerHrVLimit} ms")
            binding.etUpperSleep.setText("${model.upperSlipLimit} hrs")
            binding.etLowerSleep.setText("${model.lowerSlipLimit} hrs")

            // The SMS row is hidden only when push is on and SMS is off. Nothing here shows it
            // again, so it stays hidden for the rest of this screen instance.
            if (model.pushOptIn && !model.phoneOptIn) {
                binding.switchSmsNotifications.visibility = View.GONE
                binding.smsNotificationsText.visibility = View.GONE
            }

            // The converter comes from the stored timezone, not the spinner, so the shown times
            // follow the saved zone.
            val converter = TimeZone.getTimeConverter(model.timezone.orEmpty())

            // The *Selected fields start with the same loaded strings, so an untouched reminder
            // time is saved unchanged.
            mindfulIntentionMorningNotificationScheduleTemp = model.mindfulIntentionMorningNotificationSchedule
            mindfulIntentionAfternoonNotificationSchedule = model.mindfulIntentionAfternoonNotificationSchedule
            affirmationProgramNotificationSchedule = model.affirmationProgramNotificationSchedule

            timeMorningSelected = model.mindfulIntentionMorningNotificationSchedule
            timeAfternoonSelected = model.mindfulIntentionAfternoonNotificationSchedule
            timeAffirmationProgramSelected = model.affirmationProgramNotificationSchedule

            // The pickers later parse these label texts with the hh:mm a pattern, so the
            // formatDate output must be in that form. formatTime24h is only logged here.
            val timeMorningStr = formatDate(mindfulIntentionMorningNotificationScheduleTemp, converter)
            val timeMorning24h = formatTime24h(mindfulIntentionMorningNotificationScheduleTemp, converter)
            Timber.e("--- open TimePickerDialog: $mindfulIntentionMorningNotificationScheduleTemp - $converter -> $timeMorningStr - $timeMorning24h")
            binding.timeMorning.text = timeMorningStr
            binding.timeAfternoon.text = formatDate(model.mindfulIntentionAfternoonNotificationSchedule, converter)
            binding.timePrograms.text = formatDate(model.affirmationProgramNotificationSchedule, converter)

            // Runs after onCreate has set the adapter. Selecting a row fires the spinner listener,
            // which overwrites timezoneSelected with that row's label.
            selectSpinnerItemByValue(binding.timeZone, model.timezone.orEmpty())

            // Hidden only after the whole model has been bound to the views.
            binding.loadingSettings.visibility = View.GONE
        }
    }

    /**
     * Only a true result hides loading and finishes the activity; false or null leaves the screen
     * open.
     */
    private fun observeUserUpdate() {
        viewModel.userUpdate.observe(this) {
            it ?: return@observe
            if (it) {
                binding.loadingSettings.visibility = View.GONE
                finish()
            }
        }
    }

    /**
     * The picker opens at the time currently shown: the label is parsed as hh:mm a, and its hour,
     * minute and second are copied onto today's date. For example, "07:30 PM" gives HOUR_OF_DAY 19
     * and minute 30, so the 12-hour dialog starts at 7:30 PM. On confirm the same Calendar takes
     * the new hour and minute. The label shows it as hh:mm a, and timeMorningSelected gets
     * toDateTimeUTC of that moment, carrying today's date.
     */
    private fun timeMorning() {

        binding.timeMorning.setOnClickListener {

            val dateText = binding.timeMorning.text.toString()

            val date = toDateTime(dateText, "hh:mm a")

            val mCurrentTime = Calendar.getInstance()
            mCurrentTime.time = Date()
            mCurrentTime[Calendar.HOUR_OF_DAY] = date.hours
            mCurrentTime[Calendar.MINUTE] = date.minutes
            mCurrentTime[Calendar.SECOND] = date.seconds

            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]

            val mTimePicker = TimePickerDialog(
                this, { _: TimePicker, selectedHour: Int, selectedMinute: Int ->
                    mCurrentTime[Calendar.HOUR_OF_DAY] = selectedHour
                    mCurrentTime[Calendar.MINUTE] = selectedMinute

                    val timeText = mCurrentTime.time.toDateTimeString("hh:mm a")
                    val timeStr = mCurrentTime.time.toDateTimeString("yyyy-MM-dd'T'HH:mm:ssz")

                    timeMorningSelected = mCurrentTime.time.toDateTimeUTC()
                    Timber.e("--- timeLocal: $timeStr - timeUTC: $timeMorningSelected")
                    binding.timeMorning.setText(timeText)
                }, hour, minute, false
            )
            mTimePicker.show()
        }
    }

    /**
     * Same flow as timeMorning for the afternoon label, storing the result in
     * timeAfternoonSelected.
     */
    private fun timeAfternoon() {

        binding.timeAfternoon.setOnClickListener {

            val dateText = binding.timeAfternoon.text.toString()

            val date = toDateTime(dateText, "hh:mm a")

            val mCurrentTime = Calendar.getInstance()
            mCurrentTime.time = Date()
            mCurrentTime[Calendar.HOUR_OF_DAY] = date.hours
            mCurrentTime[Calendar.MINUTE] = date.minutes
            mCurrentTime[Calendar.SECOND] = date.seconds

            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]

            val mTimePicker = TimePickerDialog(
                this, { _: TimePicker, selectedHour: Int, selectedMinute: Int ->
                    mCurrentTime[Calendar.HOUR_OF_DAY] = selectedHour
                    mCurrentTime[Calendar.MINUTE] = selectedMinute

                    val timeText = mCurrentTime.time.toDateTimeString("hh:mm a")
                    val timeStr = mCurrentTime.time.toDateTimeString("yyyy-MM-dd'T'HH:mm:ssz")

                    timeAfternoonSelected = mCurrentTime.time.toDateTimeUTC()
                    Timber.e("--- timeLocal: $timeStr - timeUTC: $timeAfternoonSelected")
                    binding.timeAfternoon.setText(timeText)

                }, hour, minute, false
            )
            mTimePicker.show()
        }
    }

    /**
     * Same flow as timeMorning for the affirmation program label, storing the result in
     * timeAffirmationProgramSelected.
     */
    private fun timePrograms() {

        binding.timePrograms.setOnClickListener {

            val dateText = binding.timePrograms.text.toString()

            val date = toDateTime(dateText, "hh:mm a")

            val mCurrentTime = Calendar.getInstance()
            mCurrentTime.time = Date()
            mCurrentTime[Calendar.HOUR_OF_DAY] = date.hours
            mCurrentTime[Calendar.MINUTE] = date.minutes
            mCurrentTime[Calendar.SECOND] = date.seconds

            val hour = mCurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mCurrentTime[Calendar.MINUTE]

            val mTimePicker = TimePickerDialog(
                this, { _: TimePicker, selectedHour: Int, selectedMinute: Int ->
                    mCurrentTime[Calendar.HOUR_OF_DAY] = selectedHour
                    mCurrentTime[Calendar.MINUTE] = selectedMinute

                    val timeText = mCurrentTime.time.toDateTimeString("hh:mm a")
                    val timeStr = mCurrentTime.time.toDateTimeString("yyyy-MM-dd'T'HH:mm:ssz")

                    timeAffirmationProgramSelected = mCurrentTime.time.toDateTimeUTC()
                    Timber.e("--- timeLocal: $timeStr - timeUTC: $timeAffirmationProgramSelected")
                    binding.timePrograms.text = timeText

                }, hour, minute, false
            )
            mTimePicker.show()
        }
    }

    /**
     * The listener stores the chosen row's label; onNothingSelected keeps the previous value. The
     * cast to TimeZone matches the adapter, which is built from TimeZone.entries.
     */
    private fun initializeSpinner() {
        binding.timeZone.adapter = adapter
        binding.timeZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val value = (parent?.getItemAtPosition(position) as TimeZone).label
                Timber.e("--- timezoneSelected: $value")
                timezoneSelected = value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Matches on the part after the first slash, so "America/New_York" gives "New_York", and
     * selects the row whose label ends in it ("Etc/GMT+1" is not "Etc/GMT+12"). With no slash the
     * whole value is used. With no match the current selection is left unchanged.
     */
    private fun selectSpinnerItemByValue(spinner: Spinner, value: String) {
        for (position in 0 until spinner.count) {
            val str = value.substringAfter("/")
            if ((spinner.getItemAtPosition(position) as TimeZone).label.substringAfter("/") == str) {
                spinner.setSelection(position)
                break
            }
        }
    }

    /**
     * The back arrow goes through the dispatcher, so the saving callback runs just as it does for
     * the system back gesture.
     */
    private fun closeView() {
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Loops a bundled raw video behind the screen. On a playback error the view is hidden, and
     * returning false leaves the error marked as not handled.
     */
    private fun playVideoLoop() {
        binding.videoViewSettings.setOnPreparedListener {
            // Looping is set in the prepared callback, because the MediaPlayer is handed over only
            // once the video is prepared.
            it.isLooping = true
        }
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.video)
        binding.videoViewSettings.setVideoURI(uri)
        binding.videoViewSettings.requestFocus()
        binding.videoViewSettings.start()
        binding.videoViewSettings.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
                binding.videoViewSettings.visibility = View.GONE
                return false
            }
        })
    }

    /**
     * Builds a sheet that cannot be cancelled, so only the confirm button closes it. Ranges and
     * keys match numberPickerValue: upper HR and HRV allow 0 to 220, the lower ones 0 to 120. Each
     * scroll writes straight into the screen field, so confirm only dismisses the sheet.
     */
    private fun bottomSheet(data: String) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bottomSheetBinding = BottomSheetNumberPickerBinding.inflate(layoutInflater)

        bottomSheetDialog.setCancelable(false)

        if (data == "upperHR" || data == "secondUpper") {
            bottomSheetBinding.numberPicker.minValue = 0
            bottomSheetBinding.numberPicker.maxValue = 220
        } else {
            bottomSheetBinding.numberPicker.minValue = 0
            bottomSheetBinding.numberPicker.maxValue = 120
        }

        // Always starts at 0 whatever the field holds; the field changes only when the user
        // scrolls.
        bottomSheetBinding.numberPicker.value = 0
        bottomSheetBinding.tvHealthText.text=headingText
        bottomSheetBinding.numberPicker.setOnValueChangedListener { _, _, newVal ->

            when (data) {
                "upperHR" -> {
                    binding.etUpperHRLimit.setText("$newVal bmp")
                }

                "lowerHR" -> {
                    binding.etLowerHRLimit.setText("$newVal bmp")
                }

                "secondUpper" -> {
                    binding.etUpperHRVLimit.setText("$newVal ms")

                }

                "secondLower" -> {
                    binding.etLowerHRVLimit.setText("$newVal ms")

                }

                else -> Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show()
            }
        }


        bottomSheetBinding.tvConfirm.setOnClickListener {
            bottomSheetDialog.dismiss()

        }

        // The ?. calls skip the custom enter and exit animation when the dialog has no window.
        bottomSheetDialog.window?.attributes?.windowAnimations =
            R.style.BottomSheetDialogAnimation
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
    }
}
