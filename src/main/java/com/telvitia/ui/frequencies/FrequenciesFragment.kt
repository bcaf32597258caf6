/*
 * Shows the list of frequency tracks, plays the one a caller asked for, and downloads a track's
 * three audio variants for offline use. On create, the fragment either asks the view model to load
 * rows or, when offline, reads the last list cached in shared preferences. The view model's list
 * flows through observeSoundTitleSubscribed, which marks rows already on disk, caches the list,
 * hands it to the adapter and may start playback to match the arguments. Adapter callbacks then
 * gate play, favorite and download actions on the subscription flag and the stored
 * `memberUserIdActive` string. Search, tabs and downloads all filter or update the shared
 * listFrequenciesRows.
 */
package com.telvitia.ui.frequencies

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvitia.R
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentFrequenciesBinding
import com.telvitia.ui.frequencies.uimodel.DownloadModel
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.DownloadFileHttp
import com.telvitia.utils.FileHelper
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.implementAppsFlyer
import com.telvitia.utils.setSubscriptionPurchased
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Acts as the adapter's listener for play, favorite, download and subscribe actions, and as the
 * click listener for the three tab buttons bound through `binding.onClick`.
 */
class FrequenciesFragment : BaseFragment(),
    FrequenciesAdapter.Listener,
    View.OnClickListener {

    private lateinit var binding: FragmentFrequenciesBinding
    lateinit var adapter: FrequenciesAdapter

    private val viewModel: FrequenciesViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Last full row list from the view model or the preference cache; search, the Download tab and
     * deep-link matching all read from it.
     */
    private var listFrequenciesRows = listOf<FrequencyUiModel>()

    /**
     * Mirrors the home view model's `userActive` value and is also written to the subscription
     * flag that the play, favorite and download checks read.
     */
    private var userActive = false

    /**
     * Holds the `lastId` argument, which is matched against row ids; a missing argument becomes
     * the string "null" through `toString()`.
     */
    var title = ""
    /**
     * Holds the `pagesName` argument; the words "original", "nature" or "music" in it pick which
     * variant to auto-play.
     */
    var frequencyTitle = ""
    var isFromNotification = false
    var frequencyName = ""
    var frequencySearchTitle = ""
    var userIdActive = ""
    var last_text_edit: Long = 0
    /**
     * Search debounce timing in milliseconds, used with last_text_edit by input_finish_checker.
     */
    var delay: Long = 1000 // 1 seconds after user stops typing

    var handler: Handler = Handler()
    /**
     * Runs once typing pauses: each keystroke removes the pending run and posts a new one `delay`
     * ms later. For keys at t=0 and t=700, the first post is dropped and the run fires near
     * t=1700, where 1700 > 700 + 1000 - 500, so the trimmed text is filtered and logged.
     */
    private val input_finish_checker = Runnable {
        if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
            filter(frequencySearchTitle.trim())
            AppsFlyerUtil.logEventSearch(frequencySearchTitle, "Frequency")
        }
    }

    /**
     * Starts loading before the view exists; the online result arrives through the LiveData
     * observed in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        implementAppsFlyer(
            requireContext(),
            "FrequenciesPage",
            "Tabbar/ Frequencies",
            "Frequencies Page"
        )

        if (isNetworkConnected()) {
            viewModel.call()
        } else {
            // Offline, only the cached list is loaded and no observer update follows; onCreateView
            // starts the adapter with it.
            listFrequenciesRows = getFrequencyList()
        }
    }

    /**
     * Uses the active network's info; true only when one exists and reports itself connected.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isConnected
    }

    /**
     * Must be called after the view exists because it observes with viewLifecycleOwner; null
     * values are ignored.
     */
    private fun observerUserActive() {
        homeViewModel.apply {
            userActive.observe(viewLifecycleOwner) {
                if (it != null) {
                    this@FrequenciesFragment.userActive = it
                    requireContext().setSubscriptionPurchased(this@FrequenciesFragment.userActive)
                }
            }
        }
    }

    /**
     * Order matters: the adapter must exist before observeSoundTitleSubscribed can push rows into
     * it, and the arguments are read before any LiveData value is delivered on the main thread.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFrequenciesBinding.inflate(inflater, container, false)
        binding.onClick = this
        val prefs = requireActivity().getSharedPreferences("TELVITIA_PREFERENCE", Activity.MODE_PRIVATE)
        val editor = prefs.edit()
        // A missing key yields an empty string, so none of the plan-identifier checks in startSound
        // and downloadMusic match.
        userIdActive = prefs.getString("memberUserIdActive", "").toString()
        // Clears both link keys every time the view is created.
        editor.putString("appsFlyerLink", "")
        editor.putString("appsFlyerPage", "")
        editor.apply()
        adapter = FrequenciesAdapter(this, context)
        adapter.updateList(listFrequenciesRows)
        binding.list.adapter = adapter
        observeSoundTitleSubscribed()

        title = arguments?.getString("lastId").toString()
        frequencyTitle = arguments?.getString("pagesName").toString()
        frequencyName = arguments?.getString("frequencyValue").toString()
        isFromNotification = arguments?.getBoolean("isFromNotification", false) ?: false
        requireContext().firebaseAnalytics("FrequenciesScreen")
        observerUserActive()
        return binding.root
    }

    /**
     * Resets the notification arguments so that a later list update does not replay the notified
     * track; "null" matches what `toString()` gives a missing argument.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        frequencyName = "null"
        isFromNotification = false
    }

    /**
     * Each tab restyles all three buttons so that only one looks selected. All and Favorites
     * reload from the view model and show the spinner, with `call(true)` for favorites, while
     * Download only filters rows already in memory.
     */
    override fun onClick(v: View) {
        if (v == binding.btnAll) {
            binding.loadingFrequencies.visibility = View.VISIBLE
            viewModel.call()
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
            binding.tvDownload.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvFavorites.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_frequencies_tab_selected)
            binding.btnFavorites.background = null
            binding.btnDownload.background = null
        } else if (v == binding.btnFavorites) {
            binding.loadingFrequencies.visibility = View.VISIBLE
            viewModel.call(true)
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvDownload.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvFavorites.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
            binding.btnFavorites.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_frequencies_tab_selected)
            binding.btnDownload.background = null
            binding.btnAll.background = null
        } else if (v == binding.btnDownload) {
            binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvDownload.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
            binding.tvFavorites.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnDownload.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_frequencies_tab_selected)
            binding.btnAll.background = null
            binding.btnFavorites.background = null
            // Shows only rows that observeSoundTitleSubscribed marked as having their `_original`
            // file on disk.
            val list = listFrequenciesRows.filter {
                it.isDownload
            }
            adapter.updateList(list)
            try {
                val gson = Gson()
                val listType = object : TypeToken<List<FrequencyUiModel?>?>() {}.type
                val list: List<FrequencyUiModel>? =
                    gson.fromJson(
                        getDownloadListLocal().toString(), listType
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restarts the background video after the fragment returns to the foreground, so on first show
     * it is started both here and in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }

    /**
     * The spinner is shown only when online, since the offline path gets no list update that would
     * hide it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNetworkConnected()) {
            binding.loadingFrequencies.visibility = View.VISIBLE
        }
        searchView()
        pullToRefresh()
        playVideoLoop()
    }

    /**
     * Loads the looping background video from the app's raw resources and hides the view if
     * playback fails.
     */
    private fun playVideoLoop() {
        binding.videoViewFrequencies.setOnPreparedListener(MediaPlayer.OnPreparedListener { player ->
            player.isLooping = true
        })
        val uri = Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.video)
        binding.videoViewFrequencies.setVideoURI(uri)
        binding.videoViewFrequencies.requestFocus()
        binding.videoViewFrequencies.start()
        binding.videoViewFrequencies.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                binding.videoViewFrequencies.visibility = View.GONE
                return false
            }
        })
    }

    /**
     * Handles every list delivered by the view model: it hides the spinner, recomputes isDownload
     * for each row, stores and caches the list, and fills the adapter. It then may call
     * MainActivity.playSound, first by matching a keyword in frequencyTitle and then by the
     * notification name or the `lastId` id. Every row that matches starts a playSound call, in
     * list order.
     */
    private fun observeSoundTitleSubscribed() {
        viewModel.apply {
            frequencyList.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.loadingFrequencies.visibility = View.GONE
                    Timber.tag(ContentValues.TAG).d("observeSoundTitleSubscribed: $it")
                    binding.list.layoutManager = LinearLayoutManager(context)
                    // A row counts as downloaded when "<title>_original", passed through
                    // FileHelper.RefactorFileName, exists as an .mp3 in filesDir.
                    it.forEach {
                        it.isDownload = checkAudioFileExists("${it.title}_original")
                    }
                    listFrequenciesRows = it
                    // Persisted so that a later offline start can show the same rows through
                    // getFrequencyList.
                    saveFrequencyList(listFrequenciesRows)
                    adapter.updateList(it)
                    if ("anti anxiety".contains("anti anxiety", true)) {
                        Timber.d("observeSoundTitleSubscribed: testing")
                    }
                    // "original" is tested first, so a page name holding both "original" and
                    // "music" takes this branch, with music type 1.
                    if (frequencyTitle.contains("original")) {
                        // For example, "original_deep_sleep_frequency" loses "original" and
                        // "frequency", and its underscores become spaces, giving " deep sleep "
                        // and then "deep sleep" after trim. Row titles have runs of _/$&@- turned
                        // into one space and are lowercased, then matched with a case-insensitive
                        // contains.
                        val titleOriginal =
                            frequencyTitle.replace("original", "").replace("frequency", "")
                                .replace("_", " ").trim()
                        Timber.d("observeSoundTitleSubscribed: $titleOriginal")
                        listFrequenciesRows.forEach {
                            val normalizedTitle =
                                it.title.replace("[_/$&@-]+".toRegex(), " ").lowercase().trim()
                            Timber.d("observeSoundTitleSubscribeddd: $normalizedTitle")
                            Timber.d("observeSoundTitleSubscribeddd: $titleOriginal")
                            if (normalizedTitle.contains(titleOriginal, true)) {
                                Timber.d("observeSoundTitleSubscribedddd: $normalizedTitle")

                                (activity as MainActivity).playSound(
                                    listFrequenciesRows,
                                    listFrequenciesRows.indexOf(it),
                                    1, true
                                )
                            }
                        }
                    } else if (frequencyTitle.contains("nature")) {
                        // Same matching with music type 3.
                        val titleOriginal =
                            frequencyTitle.replace("nature", "").replace("frequency", "")
                                .replace("_", " ").trim()
                        Timber.d("observeSoundTitleSubscribed: $titleOriginal")
                        listFrequenciesRows.forEach {
                            val normalizedTitle =
                                it.title.replace("[_/$&@-]+".toRegex(), " ").lowercase().trim()
                            Timber.d("observeSoundTitleSubscribeddd: $normalizedTitle")
                            Timber.d("observeSoundTitleSubscribeddd: $titleOriginal")
                            if (normalizedTitle.contains(titleOriginal, true)) {
                                (activity as MainActivity).playSound(
                                    listFrequenciesRows,
                                    listFrequenciesRows.indexOf(it),
                                    3, true
                                )
                            }
                        }
                    } else if (frequencyTitle.contains("music")) {
                        // Same matching with music type 2.
                        val titleFrequency =
                            frequencyTitle.replace("music", "").replace("frequency", "")
                                .replace("_", " ").trim()
                        Timber.d("observeSoundTitleSubscribed: $titleFrequency")
                        listFrequenciesRows.forEach {
                            val normalizedTitle =
                                it.title.replace("[_/$&@-]+".toRegex(), " ").lowercase().trim()
                            Timber.d("observeSoundTitleSubscribeddd: $normalizedTitle")
                            Timber.d("observeSoundTitleSubscribeddd: $titleFrequency")
                            if (normalizedTitle.contains(titleFrequency, true)) {
                                (activity as MainActivity).playSound(
                                    listFrequenciesRows,
                                    listFrequenciesRows.indexOf(it),
                                    2, true
                                )
                            }
                        }
                    }
                    // Runs after the keyword matching, so one list update can call playSound
                    // again. The notification name match is used while isFromNotification is set,
                    // otherwise the row id is matched against `lastId`.
                    it.forEach {
                        if (isFromNotification) {
                            if (it.title == frequencyName) {
                                (activity as MainActivity).playSound(
                                    listFrequenciesRows,
                                    listFrequenciesRows.indexOf(it),
                                    1, true
                                )
                            }
                        } else {
                            if (it.id == title) {
                                Timber.tag(ContentValues.TAG).d("observeSoundTitleSubscribed:match ")
                                (activity as MainActivity).playSound(
                                    listFrequenciesRows,
                                    listFrequenciesRows.indexOf(it),
                                    1, true
                                )
                            }
                        }

                    }
                    title = "null"
                    frequencyTitle = "null"
                    frequencyName = "null"
                    isFromNotification = false
                }
            }
        }
    }

    /**
     * Stores the list as JSON under "FrequencyData"; nothing is written when the fragment has no
     * context.
     */
    fun saveFrequencyList(data: List<FrequencyUiModel>) {
        val json = Gson().toJson(data)
        val sharedPreferences = context?.getSharedPreferences(
            "TELVITIA_PREFERENCE", Context.MODE_PRIVATE
        )
        sharedPreferences?.apply {
            val editor = sharedPreferences.edit()
            editor.putString("FrequencyData", json)
            editor.apply()
        }

    }

    /**
     * Returns the cached list, or an empty list when there is no context or nothing stored.
     */
    fun getFrequencyList(): ArrayList<FrequencyUiModel> {
        val sharedPreferences = context?.getSharedPreferences(
            "TELVITIA_PREFERENCE", Context.MODE_PRIVATE
        )
        val data = sharedPreferences?.let {
            sharedPreferences.getString("FrequencyData", null)
        }
        val gson = Gson()
        val list = ArrayList<FrequencyUiModel>()
        return if (data != null) {
            val listType = object : TypeToken<ArrayList<FrequencyUiModel?>?>() {}.type
            val list: ArrayList<FrequencyUiModel> = gson.fromJson(data, listType)
            list
        } else {
            list
        }
    }

    /**
     * The leading slash in the child name still resolves inside filesDir.
     */
    private fun checkAudioFileExists(fileName: String): Boolean {
        val path = requireContext().filesDir
        val audioFileName = "/" + FileHelper.RefactorFileName(fileName) + ".mp3"
        val file = File(path, audioFileName)

        return file.exists()
    }

    /**
     * Only records text and schedules input_finish_checker; the filter itself runs from the
     * runnable on the handler's thread.
     */
    private fun searchView() {
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(input_finish_checker)
            }

            // Stamps the edit time just before re-posting, so the check in input_finish_checker
            // passes about a second after the final keystroke.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    last_text_edit = System.currentTimeMillis()
                    handler.postDelayed(input_finish_checker, delay)
                    frequencySearchTitle = s.toString()
                }
            }
        })
    }

    /**
     * Blank text restores the whole list; otherwise rows whose title or description contains the
     * text, ignoring case, are kept.
     */
    fun filter(text: String) {
        if (text.isBlank()) {
            adapter.updateList(listFrequenciesRows)
        } else {
            val filteredRowsList = listFrequenciesRows.filter {
                it.title.contains(text, ignoreCase = true)
                        || it.description.contains(text, ignoreCase = true)
            }
            adapter.updateList(filteredRowsList)
        }
    }

    /**
     * Without the subscription flag only the purchase dialog appears and nothing is logged; the
     * analytics event follows only a setFavorite call.
     */
    override fun favoriteClick(id: String, isFavorite: Boolean) {
        if (!requireContext().getSubscriptionPurchased()) {
            (context as MainActivity).showPurchaseDialog()
            return
        } else
            viewModel.setFavorite(id, isFavorite)
        // The row keeps the new state too, so a rebind (a search, a tab) shows it and the next tap
        // undoes it.
        listFrequenciesRows.find { it.id == id }?.isFavorited = !isFavorite
        AppsFlyerUtil.logEventFavouriteFrequency(
            "Frequency music", 0, isFavorite.toString()
        )
    }

    /**
     * When the stored plan id contains none of the listed identifiers, playback depends on the
     * subscription flag. When it contains one, only titles containing "Sleep Well" play and any
     * other title opens the purchase dialog. The fifth playSound argument is false when online and
     * true when offline.
     */
    override fun startSound(
        title: String,
        soundFrequencyUiModel: SoundFrequencyUiModel?,
        isFavorite: Boolean,
        idFrequencies: String,
        description: String,
        body: FrequencyUiModel,
        list: List<FrequencyUiModel>,
        position: Int, musicType: Int,
    ) {
        if (!userIdActive.contains("google.sleep.monthly") &&
            !userIdActive.contains("google.sleep.annual") &&
            !userIdActive.contains("com.telvitia.app.sleep.monthly") &&
            !userIdActive.contains("com.telvitia.app.sleep.annual") &&
            !userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc") &&
            !userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            if (requireContext().getSubscriptionPurchased()) {
                if (isNetworkConnected()) {
                    (activity as MainActivity).playSound(list, position, musicType, true, false)
                } else {
                    (activity as MainActivity).playSound(list, position, musicType, true, true)
                }
            } else {
                (context as MainActivity).showPurchaseDialog()
            }
        } else if (title.contains("Sleep Well")) {
            // Logs the first soundOnly URL of the row at `position` before playing online.
            if (isNetworkConnected()) {
                Timber.tag("LOG_SOUND")
                    .d("startSound url: ${list[position].soundOnly?.audioURL?.first()?.downloadUrl}")
                Timber.tag("LOG_SOUND").d("startSound title: ${list[position].title}")
                (activity as MainActivity).playSound(list, position, musicType, true, false)
            } else {
                (activity as MainActivity).playSound(list, position, musicType, true, true)
            }
        } else {
            (context as MainActivity).showPurchaseDialog()
        }

    }

    /**
     * Replaces the whole "download_data" string set; callers must pass the previous entries merged
     * with the new one.
     */
    private fun saveDownloadListLocal(value: Set<String>) {
        val sharedPreferences = context?.getSharedPreferences(
            "TELVITIA_PREFERENCE",
            Context.MODE_PRIVATE
        )

        sharedPreferences?.apply {
            val editor = sharedPreferences.edit()
            editor.putStringSet("download_data", value)
            editor.apply()
        }
    }

    /**
     * Returns null when no set is stored or the fragment has no context.
     */
    private fun getDownloadListLocal(): Set<String>? {
        val sharedPreferences = context?.getSharedPreferences(
            "TELVITIA_PREFERENCE",
            Context.MODE_PRIVATE
        )
        return with(sharedPreferences) { this?.getStringSet("download_data", null) }
    }

    /**
     * Uses the same plan-id gate as startSound. The difference is that a matching plan id with a
     * title lacking "Sleep Well" does nothing, with no dialog.
     */
    override fun downloadMusic(
        soundFrequencyUiModel: SoundFrequencyUiModel?,
        frequencyUiModel: FrequencyUiModel,
        position: Int,
        title: String,
    ) {
        if (!userIdActive.contains("google.sleep.monthly")
            && !userIdActive.contains("google.sleep.annual") &&
            !userIdActive.contains("com.telvitia.app.sleep.monthly") &&
            !userIdActive.contains("com.telvitia.app.sleep.annual") &&
            !userIdActive.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc") &&
            !userIdActive.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            if (requireContext().getSubscriptionPurchased()) {
                downloadFrequency(soundFrequencyUiModel, frequencyUiModel, position)
            } else {
                (context as MainActivity).showPurchaseDialog()
            }
        } else {
            if (title.contains("Sleep Well")) {
                downloadFrequency(soundFrequencyUiModel, frequencyUiModel, position)
            }
        }


    }

    /**
     * soundFrequencyUiModel must be non-null, or the `!!` throws before anything is saved. The
     * download name comes from the row's title, the name checkAudioFileExists looks for.
     */
    private fun downloadFrequency(
        soundFrequencyUiModel: SoundFrequencyUiModel?,
        frequencyUiModel: FrequencyUiModel,
        position: Int,
    ) {
        AppsFlyerUtil.logEventDownloadFrequency(
            frequencyUiModel.title, position, "${soundFrequencyUiModel!!.name}"
        )

        // A missing stored set makes the `!!` throw; the catch keeps the empty set, so the first
        // download starts a fresh one.
        var listDownloadSet: Set<String> = HashSet<String>()
        try {
            listDownloadSet = getDownloadListLocal()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val newSet = HashSet<String>()
        newSet.addAll(listDownloadSet)
        // Entries are JSON strings, so saving an identical row again adds nothing, while any
        // changed field adds a second entry.
        newSet.add(Gson().toJson(frequencyUiModel))
        saveDownloadListLocal(newSet)

        val title = FileHelper.RefactorFileName(frequencyUiModel.title)
        val pathfile = requireContext().filesDir
        val downloadFilePath2 = "/${title}_original.mp3"
        val downloadFilePath3 = "/${title}_music.mp3"
        val downloadFilePath4 = "/${title}_nature.mp3"
        val fileOriginal = File(pathfile, downloadFilePath2)
        val fileMusic = File(pathfile, downloadFilePath3)
        val fileNature = File(pathfile, downloadFilePath4)
        // Queues the first URL of the soundOnly, soundWithMusic and soundWithNature variants as
        // `<name>_original`, `_music` and `_nature` .mp3 files in filesDir. A missing variant or
        // URL becomes an empty string.
        val listToDownload = arrayListOf<DownloadModel>()
        listToDownload.add(
            DownloadModel(
                frequencyUiModel.soundOnly?.audioURL?.first()?.downloadUrl.orEmpty(),
                fileOriginal
            )
        )
        listToDownload.add(
            DownloadModel(
                frequencyUiModel.soundWithMusic?.audioURL?.first()?.downloadUrl.orEmpty(),
                fileMusic
            )
        )
        listToDownload.add(
            DownloadModel(
                frequencyUiModel.soundWithNature?.audioURL?.first()?.downloadUrl.orEmpty(),
                fileNature
            )
        )
        DownloadFileHttp.downloadFileAsync(listToDownload) { isSuccess ->
            if (isSuccess) {
                Timber.tag(ContentValues.TAG).d("onProgressUpdate: success")
                // Moves to the main thread because the adapter update touches views, whatever
                // thread the callback uses; a failure is only logged. The cached list is saved
                // again with the row marked, for the Downloads tab of a later offline start.
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.updateDownloadStatus(isSuccess, position)
                    saveFrequencyList(listFrequenciesRows)
                }
            } else {
                Timber.tag(ContentValues.TAG).d("onProgressUpdate: error")
            }
        }
    }


    /**
     * Shows a message-only dialog whose OK button just dismisses it.
     */
    override fun subscribe() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setTitle("Acme Membership")
        builder.setMessage("Please access the Acme Website to change your subscription")
        builder.setPositiveButton(android.R.string.ok) { _, _ -> }
        builder.show()
    }

    private fun pullToRefresh() {
    }

    // Storage Permissions variables
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * Both storage permissions are requested together under request code 1.
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /** Checks if the app has permission to write to device storage.
     * If the app does not has permission then the user will be prompted to grant permissions.
     * @param activity activity that is performing the permissions request   */
    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission =
            ActivityCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
        // Nothing is requested when already granted or when the passed activity is null; the check
        // itself always uses requireActivity().
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Logs only when the first requested permission was granted; a denial or an empty result
        // is ignored.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Timber.tag(ContentValues.TAG).v(
                "Permission: " + permissions[0] + " was " + grantResults[0]
            )
        }
    }


    // Download music
    fun downloadFile(downloadFilePath: String?, fileName: String, pathToSave: String?) {
        // Streams the response into pathToSave/fileName, creating the directories first, and logs
        // every failure instead of throwing. A null path makes the File constructor throw, which
        // the last catch logs.
        try {
            val url = URL(
                downloadFilePath
            )
            val c = url.openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.connect()
            val path = pathToSave
            val file = File(path)
            file.mkdirs()
            val outputFile = File(file, fileName)
            val fos = FileOutputStream(outputFile)
            val inputStream = c.inputStream
            c.contentLength
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies 1024-byte chunks until read returns 0 or -1.
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                fos.write(buffer, 0, bytesRead)
            }
            fos.close()
            Timber.tag("DOWNLOAD").d("DEU CERTO")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            Timber.tag("DOWNLOAD").e(e)
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.tag("DOWNLOAD").e(e)
        } catch (e: Exception) {
            Timber.tag("DOWNLOAD").e(e)
        }
    }
}
