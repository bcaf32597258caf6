/*
 * The signed-in app's shell. It hosts the bottom-navigation tabs (graph mobile_navigation in
 * nav_host_fragment_activity_main), the chat button, and the app's audio player with its mini
 * player (the included media_player_short_bottom). Fragments reach it by casting their context:
 * playSound/playMediaPlayer for playback, the purchase dialogs for the paywall gates,
 * clickProgramNav and openHealthBioMetric. It reads the extras the other screens and the push
 * service start it with: chat links (isChatBot), the chat prompt (isMessageEvent) and the
 * notification extras.
 */
package com.telvitia.ui.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.telvitia.R
import com.telvitia.databinding.ActivityMainBinding
import com.telvitia.notification.CreateNotification
import com.telvitia.notification.Playable
import com.telvitia.notification.Track
import com.telvitia.notification.service.AFFIRMATION_21_PROGRAM
import com.telvitia.notification.service.AFFIRMATION_BASIC
import com.telvitia.ui.aiChatbot.AIChatBotActivity
import com.telvitia.ui.frequencies.FrequenciesPlayingDialog
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.healthBioMetric.HealthBioMetricActivity
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.Data
import com.telvitia.ui.leaderboard.model.frequenciesPlayed.FrequencyPlayedRequest
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.utils.FileHelper
import com.telvitia.utils.checkPermissionForNotification
import com.telvitia.utils.requestPermissionForNotification
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.time.LocalDate

class MainActivity : AppCompatActivity(), Playable {

    lateinit var mainBinding: ActivityMainBinding

    /** The same binding as [mainBinding], under the name MediaProgressUpdater reads. */
    val binding: ActivityMainBinding
        get() = mainBinding

    /** The player of the current item; null until something has been played. */
    var mediaPlayer: MediaPlayer? = null

    private val mainViewModel: MainViewModel by lazy {
        MainViewModelProducer(this, null, null, null).invoke() as MainViewModel
    }

    private val leaderboardViewModel: LeaderboardViewModel by lazy {
        LeaderboardViewModelProducer(this, null, null, null).invoke() as LeaderboardViewModel
    }

    private lateinit var navController: NavController

    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressUpdater by lazy { MediaProgressUpdater(this, progressHandler) }

    /** What playSound was last handed: the list, the item playing, its variant and source. */
    var playList: List<FrequencyUiModel> = emptyList()
        private set
    var playIndex = 0
        private set
    var playMusicType = 1
        private set
    var playIsFrequency = false
        private set
    var playOffline = false
        private set

    /** The current item's length in ms once it is prepared, else 0. */
    var playDuration = 0
        private set

    /** When the current stretch of playing began (elapsedRealtime), 0 while not playing. */
    private var playStartedAt = 0L

    /**
     * Other screens ask the player to stop through the broadcast com.telvitia.ACTION_PERFORM with
     * data=pauseSound (the course lesson players, before their own video starts).
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra("data") == "pauseSound" && mediaPlayer?.isPlaying == true) {
                playMediaPlayer(false)
            }
        }
    }

    /**
     * The media notification's buttons (NotificationActionService re-broadcasts them as
     * TRACKS_TRACKS with the action under actionname): previous, play/pause, next.
     */
    private val tracksReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val notification = CreateNotification()
            when (intent?.getStringExtra("actionname")) {
                notification.ACTION_PREVIOUS -> onTrackPrevious()
                notification.ACTION_PLAY -> if (mediaPlayer?.isPlaying == true) onTrackPause() else onTrackPlay()
                notification.ACTION_NEXT -> onTrackNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController
        setupBottomNavigation()

        mainBinding.btnChatBot.setOnClickListener { openChatBot(null) }
        mainBinding.bottomSheetParentMain.controlIcon.setOnClickListener {
            playMediaPlayer(mediaPlayer?.isPlaying != true)
        }
        mainBinding.bottomSheetParentMain.show.setOnClickListener {
            FrequenciesPlayingDialog().show(supportFragmentManager, "FrequenciesPlayingDialog")
        }

        ContextCompat.registerReceiver(
            this, actionReceiver, IntentFilter("com.telvitia.ACTION_PERFORM"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this, tracksReceiver, IntentFilter("TRACKS_TRACKS"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(CreateNotification().CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !checkPermissionForNotification(this)) {
            requestPermissionForNotification(this)
        }
        registerDeviceToken()
        // After the first frame, so the home tab is fully created before a tab replaces it (its view
        // then goes with its observers, and back builds it anew).
        if (savedInstanceState == null) binding.root.post { handleExtras(intent) }
    }

    override fun onDestroy() {
        unregisterReceiver(actionReceiver)
        unregisterReceiver(tracksReceiver)
        reportPlayTime()
        NotificationManagerCompat.from(this).cancel(1)
        progressHandler.removeCallbacks(progressUpdater)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Each tab opens its destination (the menu item ids are the graph's destination ids), back on
     * top of the start destination; the tab of the destination shown is the one checked.
     */
    private fun setupBottomNavigation() {
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false).build()
        mainBinding.navView.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                navController.navigate(item.itemId, null, options)
            }
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainBinding.navView.menu.findItem(destination.id)?.isChecked = true
        }
    }

    /**
     * Sends this device's FCM token to the backend (POST auth/device). When the token can't be
     * had (offline, no Play services) the failure is logged and nothing is sent.
     */
    private fun registerDeviceToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.tag("FCM").w("Fetching FCM registration token failed: ${task.exception}")
                    return@addOnCompleteListener
                }
                mainViewModel.registerDevice(task.result)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * isChatBot opens the Frequencies ("frequency") or Programs ("dayProgram") tab with the extras
     * as the destination's arguments; isMessageEvent and a health-alert push open the chat with the
     * extras; an affirmation push opens its tab.
     */
    private fun handleExtras(intent: Intent) {
        val extras = intent.extras ?: return
        when (intent.getStringExtra("isChatBot")) {
            "frequency" -> navController.navigate(R.id.navigation_frequencies, extras)
            "dayProgram" -> navController.navigate(R.id.navigation_programs, extras)
        }
        if (intent.hasExtra("isMessageEvent")) openChatBot(extras)
        val notificationType = extras.get("notification_type")?.toString()
            ?: return
        Timber.d("Opened from notification $notificationType: ${intent.getStringExtra("notification_msg")}")
        when {
            intent.hasExtra("FrequencyData") || intent.hasExtra("notificationMessage") -> openChatBot(extras)
            notificationType == AFFIRMATION_21_PROGRAM -> navController.navigate(R.id.navigation_programs)
            notificationType == AFFIRMATION_BASIC -> navController.navigate(R.id.navigation_intentions)
        }
    }

    /** Opens the chat screen, handing on [extras] (a notification's prompt and choices). */
    private fun openChatBot(extras: Bundle?) {
        startActivity(
            Intent(this, AIChatBotActivity::class.java)
                .apply { extras?.let { putExtras(it) } }
        )
    }

    /** Opens the Programs tab; a non-empty [id] is the program it opens (its lastId argument). */
    fun clickProgramNav(id: String) {
        navController.navigate(R.id.navigation_programs, bundleOf("lastId" to id))
    }

    /** The biometrics screen answers with result code 105 (see [onHealthBioMetricResult]). */
    private val healthBioMetricLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onHealthBioMetricResult(it.resultCode, it.data)
        }

    fun openHealthBioMetric() {
        healthBioMetricLauncher.launch(
            Intent(this, HealthBioMetricActivity::class.java)
        )
    }

    /**
     * The biometrics screen's result (code 105): the frequency (isFrequency) or program it names
     * (lastId) opens in its tab, with the result's extras as the tab's arguments; no id, nothing.
     */
    fun onHealthBioMetricResult(resultCode: Int, data: Intent?) {
        val extras = data?.extras ?: return
        if (resultCode != 105 || extras.getString("lastId").isNullOrEmpty()) return
        navController.navigate(
            if (extras.getBoolean("isFrequency")) R.id.navigation_frequencies else R.id.navigation_programs, extras
        )
    }

    /** The paywall dialog of the content gates: a free trial opens the purchase screen. */
    fun showPurchaseDialog() {
        purchaseDialog("Subscribe to unlock all programs, frequencies and intentions.")
    }

    /** The gate for sleep-plan members, whose plan holds only the Sleep Well content. */
    fun ShowSleepPurchaseDialog() {
        purchaseDialog("Your Sleep Well plan doesn't include this. Upgrade to Full Access to unlock it.")
    }

    private fun purchaseDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setMessage(message)
            .setPositiveButton("Start free trial") { _, _ ->
                AppsFlyerLib.getInstance()
                    .logEvent(this, AFInAppEventType.START_TRIAL, null, StartFreeTrialListener())
                startActivity(
                    Intent(this, PurchaseActivity::class.java)
                        .putExtra("isBlockedScreen", true)
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    // ---- Player -----------------------------------------------------------------------------

    /**
     * Plays item [position] of [list] in the variant [musicType] (1 original, 2 with music,
     * 3 with nature), from the downloaded file when [isOffline]. [isFrequency] tells a frequency
     * (the Frequencies tab) from other audio; with the item it is kept as the last played.
     */
    fun playSound(
        list: List<FrequencyUiModel>,
        position: Int,
        musicType: Int,
        isFrequency: Boolean,
        isOffline: Boolean = false
    ) {
        if (position !in list.indices) return
        reportPlayTime()
        playList = list
        playIndex = position
        playMusicType = musicType
        playIsFrequency = isFrequency
        playOffline = isOffline
        saveLastPlaying(list[position], isFrequency)
        val source = audioSource(list[position], musicType, isOffline)
        showMiniPlayer(list[position], musicType)
        if (source.isNullOrEmpty()) {
            onPlayerError()
            return
        }
        startPlayer(source)
    }

    /** Resumes (true) or pauses (false) the current item. */
    fun playMediaPlayer(play: Boolean) {
        val player = mediaPlayer ?: return
        try {
            if (play) player.start() else player.pause()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
        onPlayingChanged(player.isPlaying)
    }

    /** The variant [musicType] of [item]. */
    private fun soundVariant(item: FrequencyUiModel, musicType: Int): SoundFrequencyUiModel? =
        when (musicType) {
            2 -> item.soundWithMusic
            3 -> item.soundWithNature
            else -> item.soundOnly
        }

    /** The variant's first audio URL, or the downloaded file `<title>_<variant>.mp3` in filesDir. */
    private fun audioSource(item: FrequencyUiModel, musicType: Int, isOffline: Boolean): String? {
        if (isOffline) {
            val suffix = when (musicType) { 2 -> "music"; 3 -> "nature"; else -> "original" }
            return File(filesDir, "${FileHelper.RefactorFileName(item.title)}_$suffix.mp3").path
        }
        return soundVariant(item, musicType)?.audioURL?.firstOrNull()?.downloadUrl
    }

    /** Shows the mini player with the item's title and message, loading. */
    private fun showMiniPlayer(item: FrequencyUiModel, musicType: Int) {
        with(mainBinding.bottomSheetParentMain) {
            root.visibility = View.VISIBLE
            soundTitle.text = item.title
            soundMessage.text = item.description.ifEmpty { soundVariant(item, musicType)?.name.orEmpty() }
            seekBarControlBottom.progress = 0
            pbPlayerLoader.visibility = View.VISIBLE
            controlIcon.visibility = View.INVISIBLE
        }
    }

    /** Releases the previous player and prepares a new one on [source]; it starts when ready. */
    private fun startPlayer(source: String) {
        progressHandler.removeCallbacks(progressUpdater)
        reportPlayTime()
        playDuration = 0
        mediaPlayer?.release()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            player.setDataSource(source)
            player.setOnPreparedListener { onPlayerPrepared(it) }
            player.setOnCompletionListener { onPlayerCompleted() }
            player.setOnErrorListener { _, _, _ -> onPlayerError(); true }
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e)
            onPlayerError()
        }
    }

    private fun onPlayerPrepared(player: MediaPlayer) {
        playDuration = player.duration
        mainBinding.bottomSheetParentMain.seekBarControlBottom.max = player.duration / 1000
        player.start()
        onPlayingChanged(true)
    }

    /** At the end of an item the next one of the list plays; after the last, the player stops. */
    private fun onPlayerCompleted() {
        if (playIndex + 1 < playList.size) {
            playSound(playList, playIndex + 1, playMusicType, playIsFrequency, playOffline)
        } else {
            onPlayingChanged(false)
        }
    }

    private fun onPlayerError() {
        progressHandler.removeCallbacks(progressUpdater)
        mediaPlayer?.release()
        mediaPlayer = null
        onPlayingChanged(false)
        Toast.makeText(this, "Unable to play this audio", Toast.LENGTH_SHORT).show()
    }

    /**
     * Updates the mini player's icon and progress updates, the media notification and the play
     * time, and posts the state on EventBus (true = playing) for the screens that show it
     * (DayProgramDetailFragment).
     */
    private fun onPlayingChanged(playing: Boolean) {
        if (!playing) reportPlayTime() else if (playStartedAt == 0L) playStartedAt = SystemClock.elapsedRealtime()
        playList.getOrNull(playIndex)?.let { item ->
            CreateNotification().createNotification(
                this, Track(item.title, item.description, R.drawable.icon_launcher),
                if (playing) R.drawable.ic_pause else R.drawable.ic_play_2, playIndex, playList.size,
                if (playing) "Pause" else "Play"
            )
        }
        with(mainBinding.bottomSheetParentMain) {
            pbPlayerLoader.visibility = View.GONE
            controlIcon.visibility = View.VISIBLE
            controlIcon.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play_2)
        }
        progressHandler.removeCallbacks(progressUpdater)
        if (playing) progressHandler.post(progressUpdater)
        EventBus.getDefault().post(playing)
    }

    /**
     * A frequency's time played since it started playing goes to the leaderboard as frequency
     * points (one point a second).
     */
    private fun reportPlayTime() {
        if (playStartedAt == 0L) return
        val seconds = ((SystemClock.elapsedRealtime() - playStartedAt) / 1000).toInt()
        playStartedAt = 0L
        if (playIsFrequency && seconds > 0) {
            leaderboardViewModel.updateFrequencyTime(
                FrequencyPlayedRequest(Data(seconds, LocalDate.now().toString()))
            )
        }
    }

    override fun onTrackPrevious() = skip(-1)

    override fun onTrackPlay() = playMediaPlayer(true)

    override fun onTrackPause() = playMediaPlayer(false)

    override fun onTrackNext() = skip(1)

    /** Plays the item [step] places on in the list, going round at either end. */
    private fun skip(step: Int) {
        if (playList.isEmpty()) return
        playSound(playList, Math.floorMod(playIndex + step, playList.size), playMusicType, playIsFrequency, playOffline)
    }

    /** Home's "jump back in" reads the last item (lastPlayingMusic) and isFrequencies. */
    private fun saveLastPlaying(item: FrequencyUiModel, isFrequency: Boolean) {
        getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putString("lastPlayingMusic", Gson().toJson(item))
            .putBoolean("isFrequencies", isFrequency)
            .apply()
    }
}
