/*
 * Drives the home screen, which shows the daily affirmation, a greeting, a week-day row of opened
 * days, the latest and the active 21-day programs, and a jump-back-in card for the last played
 * frequency. Taps lead to other screens, to purchase dialogs or to playback in MainActivity. Data
 * comes from several Koin-injected ViewModels through LiveData observers: those registered in
 * onCreate use the fragment as owner, and the rest are attached in onCreateView with the view
 * lifecycle. Most gated actions first test userIdActive against a fixed set of sleep-tier
 * identifiers and then the stored purchase flag, so both must arrive before taps route correctly.
 * Shared preferences carry the per-day open flags, the last played frequency as JSON and the
 * tracking consent choice across launches.
 */
package com.telvitia.ui.home

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.telvitia.Constant
import com.telvitia.R
import com.telvitia.api.reponse.ProgramRowResponse
import com.telvitia.api.request.UpdateTrackingRequest
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.DialogPermissionBoxBinding
import com.telvitia.databinding.FragmentHomeBinding
import com.telvitia.shared.SharedViewModel
import com.telvitia.ui.frequencies.FrequenciesViewModel
import com.telvitia.ui.frequencies.uimodel.DownloadModel
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.healthBioMetric.SleepScoreViewModel
import com.telvitia.ui.home.adapter.HomeAdapter
import com.telvitia.ui.home.adapter.LatestProgramAdapter
import com.telvitia.ui.home.adapter.WeekDaysAdapter
import com.telvitia.ui.home.models.WeekDaysModel
import com.telvitia.ui.leaderboard.LeaderboardActivity
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.leaderboard.model.intention.Data
import com.telvitia.ui.leaderboard.model.intention.IntentionRequest
import com.telvitia.ui.login.afterTextChanged
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.ProgramsViewModel
import com.telvitia.ui.singlemindfulintention.SingleMindfulIntentionActivity
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.DownloadFileHttp
import com.telvitia.utils.FileHelper
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.implementAppsFlyer
import com.telvitia.utils.setSubscriptionPurchased
import com.vorlonsoft.android.rate.AppRate
import com.vorlonsoft.android.rate.StoreType

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.pow

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Also serves as the HomeAdapter.Listener, receiving home-card taps in onClick; every handler that
 * casts context to MainActivity assumes that activity hosts the fragment and throws
 * ClassCastException under any other host.
 */
class HomeFragment : BaseFragment(), HomeAdapter.Listener {

    /**
     * Backing field for the view binding; it is non-null only from onCreateView until
     * onDestroyView sets it back to null.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Non-null accessor; reading it outside the window between onCreateView and onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the affirmation pushed into it can be read by other screens
     * of that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val programsViewModel: ProgramsViewModel by viewModel()
    /**
     * Supplies the fallback frequency list for the jump-back-in card and records favourite toggles
     * through setFavorite.
     */
    private val viewModel: FrequenciesViewModel by viewModel()
    /**
     * True when the jump-back-in card's original track is found on disk or a download from that
     * card succeeded; while true, the download button shows a toast instead of downloading again.
     */
    var isDownloaded = false
    private val leaderboardViewModel by viewModel<LeaderboardViewModel>()
    internal val sleepScoreViewModel: SleepScoreViewModel by viewModel()
    /**
     * Guards onStart so that EventBus registration happens only once for each view of this fragment.
     */
    var isRegistered = false
    /**
     * The tier and entitlement strings are not checked here; they are only forwarded to the menu
     * screen as extras.
     */
    private var subscriptionTierUser = ""
    private var sourceEntitlement = ""
    /**
     * Filled by observerUserIdActive and empty until then, so every sleep-tier contains check is
     * false and taps take the general purchase path before the value arrives.
     */
    private var userIdActive = ""
    /**
     * Description passed to the intention detail screen together with the displayed affirmation
     * title.
     */
    private var textDescriptionAffirmation = ""
    /**
     * Latest userActive value; the same value is also persisted as the purchase flag that the
     * click gates read.
     */
    private var userActive: Boolean = false
    private var reviewManager: ReviewManager? = null
    /**
     * Cleared by showPermissionDialog so that the tracking dialog shows at most once per fragment
     * instance, even if the tracking result is delivered again.
     */
    private var viewShowDialog: Boolean = true
    /**
     * Looked up in onCreate; reduceVolumeBy10dB dereferences it with the !! operator.
     */
    private var audioManager: AudioManager? = null

    /**
     * Observers registered here use the fragment itself as LifecycleOwner because the view
     * lifecycle owner does not exist before onCreateView. They can still write to binding because
     * LiveData only delivers to a started owner, and the view exists by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends a homepage visit analytics event each time the fragment is created, not each time
        // its view is recreated.
        implementAppsFlyer(requireContext(), "Homepage", "Main page/ Homepage", "Homepage")

        observerAffirmationToday()
        reviewManager = ReviewManagerFactory.create(requireContext())
        // Starts the verification request; its result is only logged, by the observer in
        // observeSoundTitleSubscribed.
        leaderboardViewModel.sendVerification()
        observerUserName()
        observerProgram()
        // The cast to AudioManager? means a missing service leaves the field null instead of
        // throwing a ClassCastException here.
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        checkHealthConnectAvailability()
    }

    /**
     * Registers for the EventBus messages handled by onMessageEvent; the flag keeps a second
     * onStart, after the fragment has been stopped, from registering the same subscriber again.
     */
    public override fun onStart() {
        super.onStart()
        if (!isRegistered) {
            EventBus.getDefault().register(this)
            isRegistered = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the container adds the returned root view itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Records the HomeScreen analytics screen on every view creation, including after
        // returning from the back stack.
        firebaseAnalytics(requireContext(), "HomeScreen")
        // An empty listener still makes the image clickable, so taps on it are consumed and
        // trigger nothing.
        binding.imageView2.setOnClickListener(View.OnClickListener { })


        // Records today as opened before weekAdapter reads the day flags, so today already shows
        // as opened on the first render.
        isAppOpen()

        // The fetches start before their observers are attached; LiveData hands its latest value
        // to an observer when it subscribes, so this order does not lose results.
        homeViewModel.getAffirmation()
        homeViewModel.getUser()
        programsViewModel.getLatestProgram()
        leaderboardViewModel.checkUpdateTrackingResponse()
        createHomeList()
        navigationToMenu()
        observerSubscriptionTierUser()
        observerSourceEntitlement()
        observerUserActive()
        observerUserIdActive()
        openGratitudeJournal()
        openReminder()
        weekAdapter()
        observerLatestProgram()
        openWellnessPlan()
        // Either binds the jump-back-in card from the cached entry now or starts a fetch, and the
        // observer attached on the next call binds the card from the fetched result.
        lastPlayingMusic()
        observeSoundTitleSubscribed()
        // Requests the user's active program; the programActiveSuccess and programActiveError
        // observers registered in observerProgram draw the current-program card.
        navigationFocus()
        seeMoreProgram()

        return root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Sends the see-more tap to MainActivity's program navigation with an empty id, unlike the
     * latest-program callback, which passes the tapped row's id.
     */
    private fun seeMoreProgram() {
        binding.tvSeeMorePrograms.setOnClickListener {
            val main = requireContext() as MainActivity
            main.clickProgramNav("")
        }
    }


    /**
     * Sets today's flag in preferences, with Sunday starting a fresh week. The day name comes from
     * the pattern EEEE in an English locale, so it matches the English case labels whatever the
     * device language is; the default time zone decides which day it is. The first open in a week
     * other than the one last stored clears all seven flags, whichever day it falls on.
     */
    private fun isAppOpen() {
        val date = Date()
        val simpleDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val strDay: String = simpleDate.format(date)
        val week = SimpleDateFormat("YYYY-ww", Locale.US).format(date)
        val sharedPref = this.getContext()?.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        if (sharedPref != null && sharedPref.getString("appOpenWeek", null) != week) {
            for (day in listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")) {
                saveAppOpenInApp(day, false)
            }
            sharedPref.edit().putString("appOpenWeek", week).apply()
        }

        when (strDay) {
            "Saturday" -> {
                saveAppOpenInApp("saturday", true)
            }

            "Wednesday" -> {
                saveAppOpenInApp("wednesday", true)
            }

            "Tuesday" -> {
                saveAppOpenInApp("tuesday", true)
            }

            "Thursday" -> {
                saveAppOpenInApp("thursday", true)
            }

            "Friday" -> {
                saveAppOpenInApp("friday", true)
            }

            "Sunday" -> {
                // A new week starts on Sunday: clear the other days
                saveAppOpenInApp("sunday", true)
                // Example: with monday and tuesday still true from the previous week, opening the
                // app on Sunday leaves sunday true and the other six flags false, so the week row
                // starts empty apart from Sunday.
                saveAppOpenInApp("tuesday", false)
                saveAppOpenInApp("wednesday", false)
                saveAppOpenInApp("thursday", false)
                saveAppOpenInApp("friday", false)
                saveAppOpenInApp("saturday", false)
                saveAppOpenInApp("monday", false)
            }

            "Monday" -> {
                saveAppOpenInApp("monday", true)
            }
        }
    }


    /**
     * Stores one boolean per lowercase day name in the TELVITIA_PREFERENCE file and does nothing when
     * the fragment has no context. apply writes to disk in the background, but later reads in this
     * process see the new value at once, which getDaysList relies on.
     */
    private fun saveAppOpenInApp(day: String, status: Boolean) {
        val sharedPref = this.getContext()
            ?.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        val editor = sharedPref?.edit()
        editor?.putBoolean(day, status)
        editor?.apply()
    }

    /**
     * Reads one day flag; a missing key and a detached fragment both read as false.
     */
    private fun getPrefValue(key: String): Boolean {
        val sharedPref = this.getContext()
            ?.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        return sharedPref?.getBoolean(key, false) ?: false
    }

    /**
     * Wires the affirmation card, which records intention points and opens its detail screen, and
     * the health biometrics button, which is gated by subscription.
     */
    private fun openWellnessPlan() {
        binding.materialCardView.setOnClickListener {
            // Today's date is formatted in the default time zone as year-month-day and sent with
            // the constant "1" as the intention-points payload before the detail activity starts.
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val system = sdf.format(Date())
            leaderboardViewModel.intentionPoints(IntentionRequest(Data("1", system)))

            val intent = Intent(requireContext(), SingleMindfulIntentionActivity::class.java)
            // The title is the card's displayed text, which observerAffirmationToday wraps in
            // double quotes, so those quotes are carried into the extra as well.
            intent.putExtra("title", binding.mindful.text.toString())
            intent.putExtra("description", textDescriptionAffirmation)
            startActivity(intent)
        }

        // Sleep-tier identifiers always lead to the sleep purchase dialog here, even when the
        // general purchase flag is set; every other user needs that stored flag to reach the
        // biometrics screen.
        binding.btnHealthBiometrics.setOnClickListener {

            // Sleep-only subscriptions
            if (userIdActive.contains("google.sleep.monthly")
                || userIdActive.contains("google.sleep.annual")
                || userIdActive.contains("com.telvitia.app.sleep.monthly")
                || userIdActive.contains("com.telvitia.app.sleep.annual")
                || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
            ) {
                (context as MainActivity).ShowSleepPurchaseDialog()
            } else {
                if (!requireContext().getSubscriptionPurchased()) {
                    (context as MainActivity).showPurchaseDialog()
                } else {
                    (context as MainActivity).openHealthBioMetric()
                }
            }

        }
    }

    /**
     * True only when an active network exists and reports itself as connected; the playback
     * handlers use it to choose the last argument of playSound.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    /**
     * Rebuilds the jump-back-in card from the JSON of the last played FrequencyUiModel, stored
     * under lastPlayingMusic. A cached entry is wrapped in a one-item list so the list-based
     * playSound entry point can start it at index 0. When nothing is cached, the card keeps its
     * layout visibility and, if the device is online, viewModel.call() fetches frequencies for
     * observeSoundTitleSubscribed to bind.
     */
    private fun lastPlayingMusic() {
        val sharedPreferences =
            this.getContext()?.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        val getMusic = sharedPreferences?.getString("lastPlayingMusic", "")

        if (getMusic != "") {
            binding.tvJumpBackIn.visibility = View.VISIBLE
            binding.layoutLastPlaying.visibility = View.VISIBLE
            val gson = Gson()
            // Gson rebuilds the model from the stored JSON; the favourite handlers below rewrite
            // this same key with the updated model.
            val model = gson.fromJson(getMusic, FrequencyUiModel::class.java)

            var musicToList = ArrayList<FrequencyUiModel>()
            musicToList.add(model)

            binding.tvLastPlayingTitle.text = model.title

            // Download state is judged only by the _original file. For a title Calm, the check
            // looks in internal storage for the refactored form of Calm_original followed by .mp3.
            if (checkAudioFileExists(model.title + "_original")) {
                isDownloaded = true
                binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
            } else {
                isDownloaded = false
                binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download)
            }

            binding.btnLastPlayingFavorite.isSelected = model!!.isFavorited
            binding.tvLastPlayingDesc.text = model.description
            binding.btnLastPlayingFavorite.isSelected = model.isFavorited
            // The isFrequencies flag, read with a default of false, selects the sleeping variant.
            // When it is false, the favourite button is hidden and the music and nature buttons
            // fall back to mode 1.
            val isFrequenciesSleeping = sharedPreferences?.getBoolean("isFrequencies", false)

            if (!isFrequenciesSleeping!!) {
                binding.btnLastPlayingFavorite.visibility = View.GONE
            }


            // Original button, which passes 1 as the third playSound argument. In every branch the
            // fourth argument repeats isFrequenciesSleeping, and the fifth is true exactly when
            // isNetworkConnected reports no network.
            binding.btnLastPlayingOriginal.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly")
                    || userIdActive.contains("google.sleep.annual")
                    || userIdActive.contains("com.telvitia.app.sleep.monthly")
                    || userIdActive.contains("com.telvitia.app.sleep.annual")
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    // Sleep-tier users may play only titles containing Sleep Well, and a tap on
                    // any other title does nothing; the force-unwrap throws if the cached title is
                    // null.
                    if (model.title!!.contains("Sleep Well")) {
                        if (isFrequenciesSleeping) {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }

                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }

                        }
                    }

                } else {

                    // For users outside the sleep tier, the stored purchase flag decides between
                    // the purchase dialog and playback.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }
                        }

                    }

                }


            }


            // Music button: it passes mode 2 when isFrequenciesSleeping is true and mode 1
            // otherwise, so a non-sleeping entry plays exactly as the Original button would.
            binding.btnLastPlayingMusic.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (model.title!!.contains("Sleep Well")) {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }
                        }
                    }

                } else {

                    // Same gate as the Original button for users outside the sleep tier: no
                    // purchase flag means the purchase dialog is shown.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }
                        }
                    }
                }


            }

            // Nature button: it mirrors the music button, with mode 3 in place of 2 and the same
            // fallback to mode 1.
            binding.btnLastPlayingWithNature.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (model.title!!.contains("Sleep Well")) {
                        if (isFrequenciesSleeping) {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }

                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }

                        }
                    }
                } else {
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    musicToList,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }

                        }
                    }
                }

            }

            // Favourite toggle: it flips the button, logs an analytics event, reports the change,
            // updates the model and rewrites the cached JSON, so the next rebuild of this card
            // shows the new state. Sleep-tier users may toggle only Sleep Well titles.
            binding.btnLastPlayingFavorite.setOnClickListener {
                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (model.title!!.contains("Sleep Well")) {
                        binding.btnLastPlayingFavorite.isSelected =
                            !binding.btnLastPlayingFavorite.isSelected
                        AppsFlyerUtil.logEventFavouriteFrequency(
                            model.title.toString(),
                            model.id.toInt(),
                            model.soundOnly.toString()
                        )
                        // setFavorite receives the negation of the new selection, which is the
                        // state before the tap. Example: an unselected button becomes selected, so
                        // false is passed.
                        viewModel.setFavorite(model.id, !binding.btnLastPlayingFavorite.isSelected)
                        model.isFavorited = binding.btnLastPlayingFavorite.isSelected

                        val sharedPreferences =
                            requireContext().getSharedPreferences(
                                "TELVITIA_PREFERENCE",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        val gson = Gson()
                        val json = gson.toJson(model)

                        // Both writes go through one editor, so the JSON written second is the
                        // final stored value.
                        editor.putString("lastPlayingMusic", "")
                        editor.apply()
                        editor.putString("lastPlayingMusic", json)
                        editor.apply()
                    }
                } else {
                    // Users outside the sleep tier need the purchase flag; otherwise the purchase
                    // dialog opens and the button keeps its state.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        binding.btnLastPlayingFavorite.isSelected =
                            !binding.btnLastPlayingFavorite.isSelected
                        AppsFlyerUtil.logEventFavouriteFrequency(
                            model.title.toString(),
                            model.id.toInt(),
                            model.soundOnly.toString()
                        )
                        viewModel.setFavorite(model.id, !binding.btnLastPlayingFavorite.isSelected)
                        model.isFavorited = binding.btnLastPlayingFavorite.isSelected

                        val sharedPreferences =
                            requireContext().getSharedPreferences(
                                "TELVITIA_PREFERENCE",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        val gson = Gson()
                        val json = gson.toJson(model)

                        editor.putString("lastPlayingMusic", "")
                        editor.apply()
                        editor.putString("lastPlayingMusic", json)
                        editor.apply()
                    }

                }
            }


            // Download button: it fetches three variants of the cached title, the original, with
            // music and with nature, into filesDir under the names the player and the checks use.
            // When isDownloaded is already true it only shows a toast.
            binding.btndownloadLastPlaying.setOnClickListener {
                if (userIdActive.contains("google.sleep.monthly")
                    || userIdActive.contains("google.sleep.annual")
                    || userIdActive.contains("com.telvitia.app.sleep.monthly")
                    || userIdActive.contains("com.telvitia.app.sleep.annual")
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (model.title!!.contains("Sleep Well")) {
                        if (!isDownloaded) {
                            binding.pbDownloadLoader.visibility = View.VISIBLE
                            binding.btndownloadLastPlaying.visibility = View.INVISIBLE
                            // Each target file joins filesDir with a name built from the title
                            // through FileHelper.RefactorFileName, for example /Calm_original.mp3,
                            // /Calm_music.mp3 and /Calm_nature.mp3.
                            val fileLocationOriginal = requireContext().filesDir

                            val pathOriginal = "/${model.title}.mp3"
                            val pathOriginalMixed = "/${FileHelper.RefactorFileName(model.title)}_original.mp3"
                            val pathMusicMixed = "/${FileHelper.RefactorFileName(model.title)}_music.mp3"
                            val pathNatureMixed = "/${FileHelper.RefactorFileName(model.title)}_nature.mp3"

                            val fileFrequency = File(fileLocationOriginal, pathOriginal)
                            val fileOriginal = File(fileLocationOriginal, pathOriginalMixed)
                            val fileMusic = File(fileLocationOriginal, pathMusicMixed)
                            val fileNature = File(fileLocationOriginal, pathNatureMixed)

                            val list = ArrayList<DownloadModel>()
                            AppsFlyerUtil.logEventDownloadFrequency(pathOriginalMixed, 0, "music")
                            // Each URL is the downloadUrl of the first audioURL entry of its
                            // variant; a null variant or a null audioURL list gives an empty URL
                            // string, which is passed on unchanged.
                            list.add(
                                DownloadModel(
                                    model.soundOnly?.audioURL?.first()?.downloadUrl ?: "",
                                    fileOriginal
                                )
                            )
                            list.add(
                                DownloadModel(
                                    model.soundWithMusic?.audioURL?.first()?.downloadUrl ?: "",
                                    fileMusic
                                )
                            )
                            list.add(
                                DownloadModel(
                                    model.soundWithNature?.audioURL?.first()?.downloadUrl ?: "",
                                    fileNature
                                )
                            )


                            // On success the loader hides, the icon changes and isDownloaded turns
                            // true so that later taps show the toast; on failure the button comes
                            // back for another try. Nothing is drawn once the view is gone.
                            DownloadFileHttp.downloadFileAsync(list) { isDownloadSuccessful ->
                                if (view == null) return@downloadFileAsync
                                if (isDownloadSuccessful) {
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: success")
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    isDownloaded = true
                                    binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE

                                } else {
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE
                                    Timber.tag(ContentValues.TAG).d("onProgressUpdate: error")

                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Already Downloaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // Users outside the sleep tier run the same three-file download, but only once
                    // the purchase flag is set.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (!isDownloaded) {
                            binding.pbDownloadLoader.visibility = View.VISIBLE
                            binding.btndownloadLastPlaying.visibility = View.INVISIBLE
                            val fileLocationOriginal = requireContext().filesDir

                            val pathOriginal = "/${model.title}.mp3"
                            val pathOriginalMixed = "/${FileHelper.RefactorFileName(model.title)}_original.mp3"
                            val pathMusicMixed = "/${FileHelper.RefactorFileName(model.title)}_music.mp3"
                            val pathNatureMixed = "/${FileHelper.RefactorFileName(model.title)}_nature.mp3"

                            val fileFrequency = File(fileLocationOriginal, pathOriginal)
                            val fileOriginal = File(fileLocationOriginal, pathOriginalMixed)
                            val fileMusic = File(fileLocationOriginal, pathMusicMixed)
                            val fileNature = File(fileLocationOriginal, pathNatureMixed)

                            val list = ArrayList<DownloadModel>()
                            AppsFlyerUtil.logEventDownloadFrequency(pathOriginalMixed, 0, "music")
                            list.add(
                                DownloadModel(
                                    model.soundOnly?.audioURL?.first()?.downloadUrl ?: "",
                                    fileOriginal
                                )
                            )
                            list.add(
                                DownloadModel(
                                    model.soundWithMusic?.audioURL?.first()?.downloadUrl ?: "",
                                    fileMusic
                                )
                            )
                            list.add(
                                DownloadModel(
                                    model.soundWithNature?.audioURL?.first()?.downloadUrl ?: "",
                                    fileNature
                                )
                            )

                            DownloadFileHttp.downloadFileAsync(list) { isDownloadSuccessful ->
                                if (view == null) return@downloadFileAsync
                                if (isDownloadSuccessful) {
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: success")
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    isDownloaded = true
                                    binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE

                                } else {
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE
                                    Timber.tag(ContentValues.TAG).d("onProgressUpdate: error")

                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Already Downloaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        } else {
            // Reached only when no last-played JSON is stored; when the device is offline, nothing
            // is fetched.
            if (isNetworkConnected()) viewModel.call()
        }
    }

    /**
     * Attaches two view-scoped observers. One only logs the verification result requested in
     * onCreate. The other binds the jump-back-in card from the first item of a fetched frequency
     * list and installs the same button handlers as lastPlayingMusic, but against list[0] and the
     * whole list.
     */
    private fun observeSoundTitleSubscribed() {

        leaderboardViewModel.resultSendVerification.observe(viewLifecycleOwner) {
            it ?: return@observe
            Timber.d("setObserverSendVerification: $it")
        }

        // The full fetched list goes to playSound with start index 0, unlike the one-item list
        // built on the cached path.
        viewModel.frequencyList.observe(viewLifecycleOwner) { list ->
            list ?: return@observe

            val sharedPreferences =
                this.getContext()
                    ?.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
            binding.tvJumpBackIn.visibility = View.VISIBLE
            binding.layoutLastPlaying.visibility = View.VISIBLE
            // An empty delivered list throws IndexOutOfBoundsException at list[0]; only null is
            // filtered out above.
            binding.tvLastPlayingTitle.text = list[0].title

            if (checkAudioFileExists(list[0].title + "_original")) {
                isDownloaded = true
                binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
            } else {
                isDownloaded = false
                binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download)
            }

            binding.btnLastPlayingFavorite.isSelected = list[0].isFavorited
            binding.tvLastPlayingDesc.text = list[0].description
            binding.btnLastPlayingFavorite.isSelected = list[0].isFavorited
            // The same isFrequencies flag as on the cached path, read again on every delivery.
            val isFrequenciesSleeping = sharedPreferences?.getBoolean("isFrequencies", false)

            if (!isFrequenciesSleeping!!) {
                binding.btnLastPlayingFavorite.visibility = View.GONE
            }


            // Unlike the cached path, the Original button here also recolours the card. It uses
            // the coloured gradient when playback is allowed, and grey when a sleep-tier user taps
            // a title without Sleep Well or a user lacks the purchase flag.
            binding.btnLastPlayingOriginal.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (list[0].title!!.contains("Sleep Well")) {
                        binding.layoutLastPlaying.setBackgroundResource(R.drawable.bg_gradient_cardview_1)
                        if (isFrequenciesSleeping) {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }

                        } else {

                            // For entries that are not sleeping, the sleep tier plays mode 1 with
                            // the offline flag set from the network check.
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(list, 0, 1, false, false)
                            } else {
                                (context as MainActivity).playSound(list, 0, 1, false, true)
                            }
                        }
                    } else {
                        binding.layoutLastPlaying.setBackgroundResource(R.drawable.bg_gradient_grey)
                    }

                } else {
                    // The grey background is set before the purchase dialog so the card reflects
                    // the locked state.
                    if (!requireContext().getSubscriptionPurchased()) {
                        binding.layoutLastPlaying.setBackgroundResource(R.drawable.bg_gradient_grey)
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        binding.layoutLastPlaying.setBackgroundResource(R.drawable.bg_gradient_cardview_1)
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    false,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    1,
                                    false,
                                    true
                                )
                            }
                        }
                    }
                }
            }

            // The music and nature buttons follow the cached-path rules, using mode 2 or 3 only
            // when isFrequenciesSleeping is true and mode 1 otherwise, and they do not recolour
            // the card.
            binding.btnLastPlayingMusic.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (list[0].title!!.contains("Sleep Well")) {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(list, 0, 1, false, false)
                            } else {
                                (context as MainActivity).playSound(list, 0, 1, false, true)
                            }
                        }
                    }

                } else {
                    // Without the stored purchase flag, users outside the sleep tier see the
                    // purchase dialog instead of playback.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    2,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(list, 0, 1, false, false)
                            } else {
                                (context as MainActivity).playSound(list, 0, 1, false, true)
                            }
                        }
                    }
                }


            }

            // Nature playback for fetched items: mode 3 for sleeping entries, otherwise mode 1.
            binding.btnLastPlayingWithNature.setOnClickListener {

                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (list[0].title!!.contains("Sleep Well")) {
                        if (isFrequenciesSleeping) {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }

                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(list, 0, 1, false, false)
                            } else {
                                (context as MainActivity).playSound(list, 0, 1, false, true)
                            }

                        }
                    }
                } else {
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (isFrequenciesSleeping) {
                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    false
                                )
                            } else {
                                (context as MainActivity).playSound(
                                    list,
                                    0,
                                    3,
                                    isFrequenciesSleeping,
                                    true
                                )
                            }
                        } else {

                            if (isNetworkConnected()) {
                                (context as MainActivity).playSound(list, 0, 1, false, false)
                            } else {
                                (context as MainActivity).playSound(list, 0, 1, false, true)
                            }

                        }
                    }
                }


            }

            // Same toggle as on the cached path, but it mutates list[0] inside the observed list
            // and stores that item as lastPlayingMusic. As a result, the next view creation takes
            // the cached path instead of fetching.
            binding.btnLastPlayingFavorite.setOnClickListener {
                if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                        "google.sleep.annual"
                    )
                    || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                        "com.telvitia.app.sleep.annual"
                    )
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (list[0].title!!.contains("Sleep Well")) {
                        binding.btnLastPlayingFavorite.isSelected =
                            !binding.btnLastPlayingFavorite.isSelected
                        AppsFlyerUtil.logEventFavouriteFrequency(
                            list[0].title.toString(),
                            list[0].id.toInt(),
                            list[0].soundOnly.toString()
                        )
                        viewModel.setFavorite(
                            list[0].id,
                            !binding.btnLastPlayingFavorite.isSelected
                        )
                        // Keeps the in-memory item in step with the button so that the JSON
                        // written next carries the new favourite state.
                        list[0].isFavorited = binding.btnLastPlayingFavorite.isSelected


                        val sharedPreferences =
                            requireContext().getSharedPreferences(
                                "TELVITIA_PREFERENCE",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        val gson = Gson()
                        val json = gson.toJson(list[0])

                        editor.putString("lastPlayingMusic", "")
                        editor.apply()
                        editor.putString("lastPlayingMusic", json)
                        editor.apply()
                    }
                } else {
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        binding.btnLastPlayingFavorite.isSelected =
                            !binding.btnLastPlayingFavorite.isSelected
                        AppsFlyerUtil.logEventFavouriteFrequency(
                            list[0].title.toString(),
                            list[0].id.toInt(),
                            list[0].soundOnly.toString()
                        )
                        viewModel.setFavorite(
                            list[0].id,
                            !binding.btnLastPlayingFavorite.isSelected
                        )
                        list[0].isFavorited = binding.btnLastPlayingFavorite.isSelected


                        val sharedPreferences =
                            requireContext().getSharedPreferences(
                                "TELVITIA_PREFERENCE",
                                Context.MODE_PRIVATE
                            )
                        val editor = sharedPreferences.edit()
                        val gson = Gson()
                        val json = gson.toJson(list[0])

                        editor.putString("lastPlayingMusic", "")
                        editor.apply()
                        editor.putString("lastPlayingMusic", json)
                        editor.apply()
                    }

                }

            }
            // Download handler matching the cached path, with the file names derived from
            // list[0].title.
            binding.btndownloadLastPlaying.setOnClickListener {
                if (userIdActive.contains("google.sleep.monthly")
                    || userIdActive.contains("google.sleep.annual")
                    || userIdActive.contains("com.telvitia.app.sleep.monthly")
                    || userIdActive.contains("com.telvitia.app.sleep.annual")
                    || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                    || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                ) {
                    if (list[0].title!!.contains("Sleep Well")) {
                        if (!isDownloaded) {
                            binding.pbDownloadLoader.visibility = View.VISIBLE
                            binding.btndownloadLastPlaying.visibility = View.INVISIBLE
                            val fileLocationOriginal =
                                requireContext().filesDir

                            val pathOriginal = "/${list[0].title}.mp3"
                            val pathOriginalMixed = "/${FileHelper.RefactorFileName(list[0].title)}_original.mp3"
                            val pathMusicMixed = "/${FileHelper.RefactorFileName(list[0].title)}_music.mp3"
                            val pathNatureMixed = "/${FileHelper.RefactorFileName(list[0].title)}_nature.mp3"

                            val fileFrequency = File(fileLocationOriginal, pathOriginal)
                            val fileOriginal = File(fileLocationOriginal, pathOriginalMixed)
                            val fileMusic = File(fileLocationOriginal, pathMusicMixed)
                            val fileNature = File(fileLocationOriginal, pathNatureMixed)

                            val downloadList = ArrayList<DownloadModel>()
                            AppsFlyerUtil.logEventDownloadFrequency(pathOriginalMixed, 0, "music")
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundOnly?.audioURL?.first()?.downloadUrl ?: "",
                                    fileOriginal
                                )
                            )
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundWithMusic?.audioURL?.first()?.downloadUrl
                                        ?: "",
                                    fileMusic
                                )
                            )
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundWithNature?.audioURL?.first()?.downloadUrl
                                        ?: "",
                                    fileNature
                                )
                            )


                            // isDownloaded is shared with the cached card, so a success here also
                            // makes that card's button show the toast for as long as this fragment
                            // lives.
                            DownloadFileHttp.downloadFileAsync(downloadList) { isDownloadSuccessful ->
                                if (view == null) return@downloadFileAsync
                                if (isDownloadSuccessful) {
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: success")
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    isDownloaded = true
                                    binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE

                                } else {
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: error")

                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Already Downloaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // Users outside the sleep tier need the purchase flag before the three-file
                    // download starts.
                    if (!requireContext().getSubscriptionPurchased()) {
                        (context as MainActivity).showPurchaseDialog()
                    } else {
                        if (!isDownloaded) {
                            binding.pbDownloadLoader.visibility = View.VISIBLE
                            binding.btndownloadLastPlaying.visibility = View.INVISIBLE
                            val fileLocationOriginal =
                                requireContext().filesDir

                            val pathOriginal = "/${list[0].title}.mp3"
                            val pathOriginalMixed = "/${FileHelper.RefactorFileName(list[0].title)}_original.mp3"
                            val pathMusicMixed = "/${FileHelper.RefactorFileName(list[0].title)}_music.mp3"
                            val pathNatureMixed = "/${FileHelper.RefactorFileName(list[0].title)}_nature.mp3"

                            val fileFrequency = File(fileLocationOriginal, pathOriginal)
                            val fileOriginal = File(fileLocationOriginal, pathOriginalMixed)
                            val fileMusic = File(fileLocationOriginal, pathMusicMixed)
                            val fileNature = File(fileLocationOriginal, pathNatureMixed)

                            val downloadList = ArrayList<DownloadModel>()
                            AppsFlyerUtil.logEventDownloadFrequency(pathOriginalMixed, 0, "music")
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundOnly?.audioURL?.first()?.downloadUrl ?: "",
                                    fileOriginal
                                )
                            )
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundWithMusic?.audioURL?.first()?.downloadUrl
                                        ?: "",
                                    fileMusic
                                )
                            )
                            downloadList.add(
                                DownloadModel(
                                    list[0].soundWithNature?.audioURL?.first()?.downloadUrl
                                        ?: "",
                                    fileNature
                                )
                            )

                            DownloadFileHttp.downloadFileAsync(downloadList) { isDownloadSuccessful ->
                                if (view == null) return@downloadFileAsync
                                if (isDownloadSuccessful) {
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: success")
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    isDownloaded = true
                                    binding.btndownloadLastPlaying.setImageResource(R.drawable.ic_download_complete)
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE

                                } else {
                                    binding.pbDownloadLoader.visibility = View.GONE
                                    binding.btndownloadLastPlaying.visibility = View.VISIBLE
                                    Timber.tag(ContentValues.TAG)
                                        .d("onProgressUpdate: error")

                                }
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Already Downloaded",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks in internal filesDir for the name passed through FileHelper.RefactorFileName with .mp3
     * appended; callers pass the title followed by _original.
     */
    private fun checkAudioFileExists(fileName: String): Boolean {
        val directory: File = requireContext().filesDir
        val path = "/${FileHelper.RefactorFileName(fileName)}.mp3"
        val file = File(directory, path)
        return file.exists()
    }

    /**
     * Feeds the week row seven Sunday-first entries and today's index so the adapter can highlight
     * the current day.
     */
    private fun weekAdapter() {

        var adapter = WeekDaysAdapter(requireContext(), getDaysList(), getCurrentDayPosition())

        binding.rvWeekDays.adapter = adapter
    }

    /**
     * Builds the Sunday-first WeekDaysModel list, where each entry's flag is the stored opened
     * value for that day; days never opened read as false.
     */
    private fun getDaysList(): ArrayList<WeekDaysModel> {
        val arrayList = ArrayList<WeekDaysModel>()

        if (getPrefValue("sunday")) {
            arrayList.add(WeekDaysModel("Sunday", true))
        } else {
            arrayList.add(WeekDaysModel("Sunday", false))
        }

        if (getPrefValue("monday")) {
            arrayList.add(WeekDaysModel("Monday", true))
        } else {
            arrayList.add(WeekDaysModel("Monday", false))
        }

        if (getPrefValue("tuesday")) {
            arrayList.add(WeekDaysModel("Tuesday", true))
        } else {
            arrayList.add(WeekDaysModel("Tuesday", false))
        }

        if (getPrefValue("wednesday")) {
            arrayList.add(WeekDaysModel("Wednesday", true))
        } else {
            arrayList.add(WeekDaysModel("Wednesday", false))
        }

        if (getPrefValue("thursday")) {
            arrayList.add(WeekDaysModel("Thursday", true))
        } else {
            arrayList.add(WeekDaysModel("Thursday", false))
        }

        if (getPrefValue("friday")) {
            arrayList.add(WeekDaysModel("Friday", true))
        } else {
            arrayList.add(WeekDaysModel("Friday", false))
        }

        if (getPrefValue("saturday")) {
            arrayList.add(WeekDaysModel("Saturday", true))
        } else {
            arrayList.add(WeekDaysModel("Saturday", false))
        }

        return arrayList
    }

    /**
     * Finds today's index in the Sunday-first list by its English day name: Sunday gives 0,
     * Wednesday 3 and Saturday 6. -1 is returned only if the formatted name matches none of the
     * seven entries.
     */
    private fun getCurrentDayPosition(): Int {
        val date = Date()
        val simpleDate = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val strDay: String = simpleDate.format(date)

        for (i in getDaysList()) {
            if (i.weekDays.equals(strDay)) {
                return getDaysList().indexOf(i)
            }
        }
        return -1
    }

    /**
     * The journal shortcut needs the stored purchase flag and otherwise shows the purchase dialog.
     */
    private fun openGratitudeJournal() {
        binding.btnGratitudeJournal.setOnClickListener {
            if (!requireContext().getSubscriptionPurchased()) {
                (context as MainActivity).showPurchaseDialog()
            } else {
                findNavController().navigate(R.id.action_navigation_home_to_gratitudeJournalListFragment)
            }
        }
    }

    /**
     * The reminder button opens LeaderboardActivity for purchasers; the calendar reminder is a
     * separate path, reached from the home card through navigationReminder.
     */
    private fun openReminder() {
        binding.btnReminder.setOnClickListener {
            if (!requireContext().getSubscriptionPurchased()) {
                (context as MainActivity).showPurchaseDialog()
            } else {
                this.startActivity(Intent(requireContext(), LeaderboardActivity::class.java))
            }

        }
    }


    /**
     * Opens the menu tab (MenuFragment is a destination of the graph, not an activity), passing the
     * four user and subscription values taken from the observers as its arguments. Values that
     * have not arrived before the tap go out as empty strings or false.
     */
    private fun navigationToMenu() {
        binding.menu.setOnClickListener {
            val intent = Intent()
            intent.putExtra("userIdActive", userIdActive)
            intent.putExtra("userActive", userActive)
            intent.putExtra("subscriptionTierUser", subscriptionTierUser)
            intent.putExtra("sourceEntitlement", sourceEntitlement)
            findNavController().navigate(R.id.navigation_setting, intent.extras)
        }


    }

    /**
     * Keeps the latest non-null tier string for the menu extras.
     */
    private fun observerSubscriptionTierUser() {
        homeViewModel.subscriptionTierUser.observe(viewLifecycleOwner) {
            it ?: return@observe

            subscriptionTierUser = it
        }
    }

    /**
     * Keeps the latest non-null entitlement source for the menu extras.
     */
    private fun observerSourceEntitlement() {
        homeViewModel.sourceEntitlement.observe(viewLifecycleOwner) {
            it ?: return@observe

            sourceEntitlement = it
        }
    }


    /**
     * Persists each non-null userActive value through setSubscriptionPurchased, which is what
     * every getSubscriptionPurchased gate in this class reads afterwards.
     */
    private fun observerUserActive() {
        homeViewModel.userActive.observe(viewLifecycleOwner) {
            it ?: return@observe

            userActive = it
            requireContext().setSubscriptionPurchased(userActive)
        }
    }

    /**
     * Supplies the string that the sleep-tier checks search; they use substring matching, so any
     * value containing one of the listed identifiers counts as sleep tier.
     */
    private fun observerUserIdActive() {
        homeViewModel.userIdActive.observe(viewLifecycleOwner) {
            it ?: return@observe

            userIdActive = it
        }
    }

    /**
     * Hands the rows of the latest-program response that are not hidden to latestProgramAdapter
     * each time a response is delivered.
     */
    private fun observerLatestProgram() {
        programsViewModel.latestProgramList.observe(viewLifecycleOwner) {
            val programList = it.rows.filter {
                it.hidden == false
            }
            latestProgramAdapter(programList)
        }

        // Shows the delivered error value as a short toast on every emission.
        programsViewModel.latestProgramError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nine home cards in display order, each pairing a NameHomeList type with its mipmap artwork.
     */
    private fun createList() = listOf(
        HomeList(NameHomeList.FREQUENCY.type, R.mipmap.frequency_card),
        HomeList(NameHomeList.FOCUS.type, R.mipmap.my_21_days),
        HomeList(NameHomeList.FEATURED.type, R.mipmap.featured_card),
        HomeList(NameHomeList.FAVORITES.type, R.mipmap.favorite),
        HomeList(NameHomeList.JOURNAL.type, R.mipmap.journal_card),
        HomeList(NameHomeList.LEARN.type, R.mipmap.learn_card),
        HomeList(NameHomeList.MINDFUL.type, R.mipmap.mindful_card),
        HomeList(NameHomeList.REMINDER.type, R.mipmap.reminder_card),
        HomeList(NameHomeList.SHARE.type, R.mipmap.share_card),
    )

    /**
     * Unregisters from EventBus, so the next view registers again, and drops the binding so no view
     * references outlive the view, while the fragment instance itself may stay on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        isRegistered = false
        _binding = null
    }

    /**
     * The affirmation text is shown wrapped in double quotes and shared through the
     * activity-scoped SharedViewModel, and its description is kept for the intention detail
     * screen.
     */
    private fun observerAffirmationToday() {
        homeViewModel.textAffirmation.observe(this) {
            it ?: return@observe
            binding.mindful.text = "\"$it\""
            sharedViewModel.setDescriptionAffirmation(it)
        }

        homeViewModel.textDescriptionAffirmation.observe(this) {
            textDescriptionAffirmation = it
        }
    }

    /**
     * Shows the user name in the greeting text and ignores null values.
     */
    private fun observerUserName() {
        homeViewModel.userName.observe(this) {
            it ?: return@observe
            binding.message.text = it
        }
    }

    /**
     * Matches the tapped card by checking whether each enum type string contains the card's name,
     * in the order written, and the first match wins. Example: an empty name is contained in every
     * string, so it would match FREQUENCY. FOCUS matches but does nothing; FAVORITES opens the
     * Favorites screen.
     */
    override fun onClick(homeList: HomeList) {
        val name = homeList.name
        when {
            NameHomeList.FREQUENCY.type.contains(name) -> {
                navigationFrequency()
            }

            NameHomeList.FOCUS.type.contains(name) -> { // My 21 days

            }

            NameHomeList.FEATURED.type.contains(name) -> {
               navigationFeatured()
            }

            NameHomeList.FAVORITES.type.contains(name) -> {
                findNavController().navigate(R.id.navigation_favorites)
            }

            NameHomeList.JOURNAL.type.contains(name) -> {
                navigationJournal()
            }

            NameHomeList.LEARN.type.contains(name) -> {
                navigationLearn()
            }

            NameHomeList.REMINDER.type.contains(name) -> {
                navigationReminder()
            }

            NameHomeList.SHARE.type.contains(name) -> {
                navigationShare()
            }

            NameHomeList.MINDFUL.type.contains(name) -> {
                navigationMindful()
            }
        }
    }

    /**
     * Navigation-graph actions; navigate throws IllegalArgumentException if the current
     * destination does not define the action id.
     */
    private fun navigationFrequency() {
        findNavController().navigate(R.id.home_to_frequencies)
    }

    private fun navigationFocus() {
        homeViewModel.getActivePrograms()
    }

    private fun navigationFeatured() {
        findNavController().navigate(R.id.home_to_programs)
    }

    /**
     * Opens an expanded bottom-sheet editor prefilled with homeViewModel.getJournal(), and does nothing
     * when the fragment is detached. The text is saved on every non-empty edit, when the sheet is
     * closed and when Done is tapped.
     */
    private fun navigationJournal() {
        context?.let {
            val dialog = BottomSheetDialog(it)
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setContentView(R.layout.fragment_journal)
            val btnDone = dialog.findViewById<AppCompatButton>(R.id.done)
            val btnCancel = dialog.findViewById<ImageView>(R.id.close_journal)
            val inputLayout = dialog.findViewById<EditText>(R.id.textDescription)
            val descriptionJournal = homeViewModel.getJournal()

            if (descriptionJournal.isNotEmpty() && inputLayout != null) inputLayout.setText(
                descriptionJournal
            )

            // Each non-empty change is saved at once, so Done is shown and hidden again within the
            // same callback and edits persist even if the sheet is dismissed some other way.
            inputLayout?.afterTextChanged {
                if (it.isNotEmpty()) {
                    btnDone?.visibility = View.VISIBLE
                    val description = inputLayout?.text.toString()
                    if (description.isNotEmpty()) {
                        homeViewModel.saveJournal(description)
                        btnDone?.visibility = View.GONE
                    }
                }
            }

            // Closing dismisses the sheet first and then saves the current text unless it is
            // empty, so clearing the field and closing leaves the last saved text untouched.
            btnCancel?.setOnClickListener {
                dialog.dismiss()

                val description = inputLayout?.text.toString()
                if (description.isEmpty()) return@setOnClickListener
                homeViewModel.saveJournal(description)
                btnDone?.visibility = View.GONE
            }

            btnDone?.setOnClickListener {
                val description = inputLayout?.text.toString()
                if (description.isEmpty()) return@setOnClickListener
                homeViewModel.saveJournal(description)
                btnDone.visibility = View.GONE
            }

            dialog.show()
        }
    }

    /**
     * Replaces the adapter on each delivery; taps go to latestProgramCallback.
     */
    private fun latestProgramAdapter(lastProgram: List<ProgramRowResponse>) {
        binding.rvLatestProgram.adapter =
            LatestProgramAdapter(requireContext(), lastProgram, latestProgramCallback)
    }

    /**
     * Opens the blog address with whichever app handles ACTION_VIEW for web links; startActivity
     * throws ActivityNotFoundException if there is none.
     */
    private fun navigationLearn() {
        openIntent("https://wellness-blog.example/blog/")
    }

    /**
     * Prefills the calendar insert screen with a title, a description and busy availability, and
     * the user finishes the event in the calendar app.
     */
    private fun navigationReminder() {
        val calIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, "Serenia")
            .putExtra(
                CalendarContract.Events.DESCRIPTION,
                "Take a few minutes to reset with Serenia.",
            )
            .putExtra(
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_BUSY
            )

        // Launched through the result launcher so the analytics event fires when the user returns.
        addEventLauncher.launch(calIntent)
    }

    /**
     * Registered in a property initializer, during construction, which meets the rule that
     * registerForActivityResult must be called before the fragment is created. The callback
     * ignores the result, so the event is logged even when the user cancels.
     */
    private val addEventLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            AppsFlyerUtil.logEventAddToCalendar()

        }

    /**
     * Shares a plain-text store listing link through the system chooser, using the same string as
     * title and chooser label.
     */
    private fun navigationShare() {
        val send = Intent()
        send.action = Intent.ACTION_SEND
        send.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=com.telvitia&hl=pt-BR&ah=PkA2RYT3Ge8FNgUk77zGAOKj4Dc",
        )
        send.putExtra(Intent.EXTRA_TITLE, "Serenia")
        send.type = "text/plain"
        val shareIntent = Intent.createChooser(send, "Serenia")
        startActivity(shareIntent)
    }

    private fun navigationMindful() {
        findNavController().navigate(R.id.home_to_intentions)
    }

    private fun openIntent(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Registers four fragment-scoped observers: one for the timing of the tracking-consent prompt,
     * one that logs the consent update, and the success and error cards of the active 21-day
     * program.
     */
    private fun observerProgram() {
        leaderboardViewModel.resultCheckUpdateTrackingResponse.observe(this) {
            it ?: return@observe
            val systemDate = Date()
            // Now is formatted as a UTC timestamp with milliseconds and a literal Z, so that the
            // same formatter can parse both it and the server's trackingRemindLater.
            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.format(systemDate)

            val apiDate = it.data?.trackingRemindLater


            // The day difference is the server date minus now, truncated toward zero by TimeUnit.
            // Example: a remind-later 3 days ahead gives 3 and no dialog; 10 days ahead or 2 days
            // past gives 10 or -2 and may prompt; 12 hours past gives 0 and counts as within
            // range. An absent or unparsable date ends in the catch, with no dialog.
            try {
                // Parse the strings to Date objects
                val system = sdf.parse(date)
                val api = sdf.parse(apiDate)

                // Calculate the difference in milliseconds
                val diffInMillis = api.time - system.time
                // Convert milliseconds to days
                val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis)

                if (diffInDays in 0..7) {
                    Timber.d("API date is within 7 days after system date.")
                } else {
                    // The prompt also needs viewShowDialog to be true and user_track in
                    // TELVITIA_PREFERENCE_JOURNAL to read false. A missing key reads false, so users
                    // who never answered or who declined are asked again on a later fragment
                    // instance, while Allow stores true and stops the prompt.
                    if (viewShowDialog) {
                        val sharedPreferences =
                            this.getContext()?.getSharedPreferences(
                                "TELVITIA_PREFERENCE_JOURNAL",
                                Context.MODE_PRIVATE
                            )

                        if (sharedPreferences?.getBoolean("user_track", false) == false)
                            showPermissionDialog()
                    }

                    Timber.d("API date is not within 7 days after system date.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }



            Timber.d("observerProgram SystemDate: $date")
            Timber.d("observerProgram ApiDate: $apiDate")
        }

        // Only logs the server reply to the consent choice made in showPermissionDialog.
        leaderboardViewModel.resultUpdateTrackingResponse.observe(this) {
            it ?: return@observe
            Timber.d("observerProgram: ${it.data.toString()}")
        }


        // Even on error the current-program card is shown, and tapping it opens the programs list.
        homeViewModel.programActiveError.observe(this) {
            it ?: return@observe
            binding.tvCurrentProgram.visibility = View.VISIBLE
            binding.materialCardView3.visibility = View.VISIBLE


            Timber.d("observerProgram: errorrr")

            binding.materialCardView3.setOnClickListener {
                navigationFeatured()
            }
        }

        // On success the card shows the program's title, art, day and label, and its click is
        // rebound through navigateToProgram. The background is grey for sleep-tier users and
        // non-purchasers and coloured otherwise. Example: currentDay 5 renders as Day 5/21.
        homeViewModel.programActiveSuccess.observe(this) { data ->
            data ?: return@observe


            binding.tvCurrentProgram.visibility = View.VISIBLE
            binding.materialCardView3.visibility = View.VISIBLE
            binding.imageView19.visibility = View.VISIBLE
            binding.materialCardView3.alpha = 1f
            if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                    "google.sleep.annual"
                )
                || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                    "com.telvitia.app.sleep.annual"
                )
                || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
            ) {
                binding.materialCardView3.setBackgroundResource(R.drawable.bg_gradient_grey)
            } else {
                if (!requireContext().getSubscriptionPurchased()) {
                    binding.materialCardView3.setBackgroundResource(R.drawable.bg_gradient_grey)
                } else {
                    binding.materialCardView3.setBackgroundResource(R.drawable.bg_gradient_cardview_1)
                }

            }


            binding.tvNoCurrentProgram.visibility = View.GONE
            binding.tvCurrentProgramTitle.text = data.title
            binding.tvCurrentProgramTitle.text = data.title
            // Glide loads the public URL of the first square artwork, showing the placeholder
            // until it arrives.
            Glide.with(requireContext())
                .load(
                    data.affirmationProgramData?.affirmationProgramSquareArt?.firstOrNull()?.file?.publicUrl
                )
                .placeholder(R.drawable.placeholder_4)
                .into(binding.circleImageView)
            binding.tvCurrentProgramDays.text = "Day ${data.currentDay}/21"
            binding.tvCurrentProgramAutor.text = data.affirmationCommentaryLabel

            // toString on a nullable value turns a missing field into the text null; of these
            // arguments, only the id is used by the click handler.
            navigateToProgram(
                data.id.toString(),
                data.title.toString(),
                data.affirmationProgramData?.description.toString(),
                data.affirmationCommentaryLabel.toString(),
                data.affirmationProgramData?.affirmationProgramSquareArt?.firstOrNull()?.file?.publicUrl.toString()
            )
        }
    }

    /**
     * Adapter tap handler that opens the chosen latest program in MainActivity by its id, without
     * the subscription gates used by the current-program card.
     */
    private val latestProgramCallback = object : LatestProgramAdapter.LatestProgramCallback {
        override fun onClick(lastId: String) {
            val activity = (requireContext() as MainActivity)
            activity.clickProgramNav(lastId)
        }
    }

    /**
     * Binds the current-program card click: sleep-tier users get the sleep purchase dialog, others
     * need the purchase flag, and then MainActivity opens the program by id.
     */
    private fun navigateToProgram(
        id: String,
        title: String,
        description: String,
        label: String,
        rowImage: String,
    ) {
        binding.materialCardView3.setOnClickListener {
            if (userIdActive.contains("google.sleep.monthly") || userIdActive.contains(
                    "google.sleep.annual"
                )
                || userIdActive.contains("com.telvitia.app.sleep.monthly") || userIdActive.contains(
                    "com.telvitia.app.sleep.annual"
                )
                || userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                || userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
            ) {
                (context as MainActivity).ShowSleepPurchaseDialog()
            } else {
                if (!requireContext().getSubscriptionPurchased()) {
                    (context as MainActivity).showPurchaseDialog()
                } else {
                    val activity = (requireContext() as MainActivity)
                    activity.clickProgramNav(id)
                }
            }


        }
    }

    /**
     * Navigates to the intention details destination with the program id in a Bundle under the key
     * id.
     */
    private fun navigateProgramsDetails(id: String) {
        val bundle = Bundle().apply {
            putString("id", id)
        }

        findNavController().navigate(R.id.program_to_intentions_details_2, bundle)
    }

    /**
     * EventBus subscriber for Int messages, delivered on the main thread. Values 3 and 4 relaunch
     * MainActivity with different extras and finish the task's activities, and any other value,
     * null included, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Int?) {
        when (event) {
            3 -> {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("isTour", false)
                intent.putExtra("isMessageEvent", "type")
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the task, so only the
                // newly started MainActivity remains.
                requireActivity().finishAffinity()
            }

            4 -> {
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("isChatBot", "frequency")
                startActivity(intent)
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Scales the music-stream volume index by 10 to the power of minus 10/20, about 0.316, and
     * truncates. Example: index 15 becomes 4.74 and is set to 4, while index 2 becomes 0. The flag
     * 0 applies the change without showing the system volume UI.
     */
    private fun reduceVolumeBy10dB() {
        val currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // Calculate the new volume (reduce by 10 dB)
        val reductionInDb = 10
        val reductionFactor = 10.0.pow(-reductionInDb / 20.0)  // Convert dB to a scaling factor
        var newVolume = (currentVolume * reductionFactor).toInt()

        // Ensure the volume does not go below zero
        newVolume = max(0, newVolume)

        // Set the new volume
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
    }

    /**
     * Shows a centred consent dialog that cannot be cancelled. Each button dismisses it, sends the
     * choice to the server as an opposite pair of flags and stores it under user_track, which
     * observerProgram checks before prompting again.
     */
    private fun showPermissionDialog() {
        viewShowDialog = false
        val dialog = Dialog(requireActivity())
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        // This local binding shadows the fragment's view binding inside the method and belongs
        // only to the dialog layout.
        val binding = DialogPermissionBoxBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        binding.tvTitle.text = "Allow Serenia to Track Your Activity?"
        binding.tvSubTitle.text =
            "Serenia would like to track your activity on other apps and websites to improve our services and provide personalized ads that are more relevant to you. Your data will be handled confidentially and will not be shared with third parties without your consent. You can opt out or customize your preferences anytime in the settings."

        binding.btnClose.setOnClickListener {
            dialog.dismiss()

            leaderboardViewModel.updateTrackingResponse(
                UpdateTrackingRequest(false, true)
            )
            val sharedPreferences =
                requireContext().getSharedPreferences("TELVITIA_PREFERENCE_JOURNAL", Context.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("user_track", false).apply()
        }
        binding.btnAllow.setOnClickListener {
            dialog.dismiss()

            leaderboardViewModel.updateTrackingResponse(
                UpdateTrackingRequest(true, false)
            )

            val sharedPreferences =
                requireContext().getSharedPreferences("TELVITIA_PREFERENCE_JOURNAL", Context.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("user_track", true).apply()
        }
        dialog.show()
    }


    /**
     * Requests an in-app review from Google Play and launches it when a ReviewInfo is returned. If
     * the request or the launch fails, showAppRate runs as a fallback; completion of the flow does
     * not tell whether a review was left.
     */
    private fun showReviewApp() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                reviewInfo?.let {
                    val flow = manager.launchReviewFlow(requireActivity(), it)
                    flow.addOnCompleteListener { _ ->
                        Timber.tag("InAppReview").i("Review flow completed successfully")
                    }.addOnFailureListener { e ->
                        Timber.tag("InAppReview").e("Failed to launch review flow: ${e.message}")
                        showAppRate()
                    }
                }
            } else {
                Timber.tag("InAppReview").e("Failed to request review flow: ${task.exception?.message}")
                showAppRate()
            }
        }.addOnFailureListener { e ->
            Timber.tag("InAppReview").e("Exception during requestReviewFlow: ${e.message}")
            showAppRate()
        }
    }

    /**
     * Configures the rate-dialog library so the prompt becomes eligible from install day 0 after 3
     * launches, reminds after 2 days and 2 launches, and offers a later button. monitor() records
     * this launch, and the dialog is shown only if those conditions are met.
     */
    private fun showAppRate() {
        AppRate.with(requireContext())
            .setStoreType(StoreType.GOOGLEPLAY)
            .setInstallDays(0)
            .setLaunchTimes(3)
            .setRemindInterval(2)
            .setRemindLaunchTimes(2)
            .setShowLaterButton(true)
            .setDebug(true)
            .setOnClickButtonListener { which ->
                Timber.d(
                    MainActivity::class.java.name,
                    "Rate button clicked: " + which.toInt()
                )
            }
            .monitor()
        // For the Google Play store type the dialog is attempted only when Play services are not
        // reported as missing; other store types skip that check.
        if (AppRate.with(requireContext()).storeType == StoreType.GOOGLEPLAY) {
            // Check if the Google Play services are available
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SERVICE_MISSING
            ) {
                // Show rate dialog after configuration
                AppRate.showRateDialogIfMeetsConditions(requireActivity())
            }
        } else {
            // Show rate dialog after configuration
            AppRate.showRateDialogIfMeetsConditions(requireActivity())
        }
    }

    /**
     * Queries Health Connect status for the provider package in Constant.googleHealthAppId and
     * continues only when the SDK is available. A detached fragment gives a null status and stops
     * here.
     */
    private fun checkHealthConnectAvailability() {
        val sdkStatus =
            context?.let { HealthConnectClient.getSdkStatus(it, Constant.googleHealthAppId) }
        if (sdkStatus == HealthConnectClient.SDK_AVAILABLE) {
            checkHealthPermissions()
        }
    }

    /**
     * Gets the client and runs checkHealthPermissionsGranted in the fragment's lifecycleScope,
     * which is cancelled when the fragment is destroyed; without a context it returns early.
     */
    private fun checkHealthPermissions() {
        val healthConnectClient = context?.let { HealthConnectClient.getOrCreate(it) } ?: return

        lifecycleScope.launch {
            checkHealthPermissionsGranted(healthConnectClient, this@HomeFragment)
        }
    }

    /** Shows the home cards of [createList] in the grid; taps come back to [onClick]. */
    private fun createHomeList() {
        binding.list.adapter = HomeAdapter(this, createList(), requireContext())
    }

}
