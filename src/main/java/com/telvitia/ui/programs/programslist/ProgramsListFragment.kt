/*
 * Shows one program, passed in as JSON under the "programModel" argument, as a header (title,
 * description, author label, square art, looping background video) above a list of its rows.
 * onCreate parses the argument and asks ProgramsListViewModel for the rows, and every later method
 * reads the parsed programModel. The rows arrive through the programsList LiveData, and the
 * loading spinner stays visible until a non-empty list comes in. The start button checks the
 * subscription first, then shows a confirm bottom sheet. Confirming starts the program, and three
 * seconds later it logs events, refreshes active programs and updates the button or pops back.
 */
package com.telvitia.ui.programs.programslist

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.telvitia.R
import com.telvitia.api.request.LogRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.databinding.FragmentProgramsListBinding
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.intentions.uimodel.IntentionUiModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.leaderboard.model.program.Data
import com.telvitia.ui.leaderboard.model.program.ProgramPointRequest
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.ProgramsViewModel
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getCurrentTime
import com.telvitia.utils.getLocalTimestamp
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.orFalse
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the adapter's Listener: row taps and favourite toggles from ProgramsListAdapter come
 * back through onClick and favoriteClick.
 */
class ProgramsListFragment : Fragment(), ProgramsListAdapter.Listener {

    /**
     * All four view models are resolved through Koin and scoped to this fragment.
     */
    private val viewModel: ProgramsListViewModel by viewModel()
    private val viewModelProgram: ProgramsViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()

    private lateinit var binding: FragmentProgramsListBinding
    private lateinit var adapter: ProgramsListAdapter
    /**
     * Set only in onCreate. It must be set before onViewCreated, which reads it at once.
     */
    private lateinit var programModel: com.telvitia.ui.programs.uimodel.ProgramRowUiModel
    /**
     * Holds the last full list from the observer, so filter always narrows the whole list rather
     * than an earlier filtered result.
     */
    private var listProgramsRows: List<IntentionUiModel> = mutableListOf<IntentionUiModel>()
    /** Runs the delayed refresh after a confirmed start; onDestroyView clears it with the view. */
    private val handler = Handler(Looper.getMainLooper())
    /** Usage log for the start tap, sent when the user confirms in the sheet. */
    private var onStartConfirmed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val item =
                Gson().fromJson(
                    arguments?.getString("programModel"),
                    com.telvitia.ui.programs.uimodel.ProgramRowUiModel::class.java
                )
            // If parsing throws, the catch pops the back stack and returns before the rows request
            // is made.
            programModel = item
        } catch (e: Exception) {
            Timber.d("onViewCreated: $e")
            findNavController().popBackStack()
            return
        }
        // Starts loading the rows right away; the result is only shown once observePrograms
        // subscribes in onViewCreated.
        viewModel.call(programModel.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgramsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = programModel.title
        val description = programModel.description
        val author = programModel.activeProgramUiModel?.affirmationCommentaryLabel
        val url = programModel.squareArt?.file?.publicUrl
        val circularProgressDrawable = CircularProgressDrawable(requireContext())
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        Glide.with(requireContext())
            .load(url)
            .placeholder(R.drawable.placeholder_4)
            .into(binding.roundedImageView3)

        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.tvAutor.text = author
        // The spinner stays visible until observePrograms gets a non-empty list.
        binding.loadingPrograms.visibility = View.VISIBLE

        searchView()
        playVideoLoop()
        closeView()

        // Started with an active program gives "Start Program", started without one gives "Restart
        // Program", and never started gives "Start Program".
        if (programModel.hasCurrentOrPastStartStarted.orFalse() && programModel.activeProgramUiModel != null) {
            binding.startButton.text = "Start Program"
        } else if (programModel.hasCurrentOrPastStartStarted.orFalse()) {
            binding.startButton.text = "Restart Program"
        } else {
            binding.startButton.text = "Start Program"
        }

        binding.startButton.setOnClickListener {
            // Without a subscription only the purchase dialog is shown. The cast needs the
            // fragment to be hosted by MainActivity.
            if (!requireContext().getSubscriptionPurchased()) {
                (context as MainActivity).showPurchaseDialog()
                return@setOnClickListener
            }

            // The sheet does not block, so the usage log below is kept and sent only when the
            // user confirms.
            showBottomSheetDialog(programModel)

            // Log the program start as usage
            onStartConfirmed = {
            try {
                val dateTime = getLocalTimestamp()
                val currentTime = getCurrentTime()
                val startProgram = "PROGRAM_21_DAY_START"
                val stringBackgroundId = null
                val stringAffirmationId = programModel.activeProgramUiModel?.id?.toString()
                val stringProgramId = programModel.activeProgramUiModel?.affirmationId?.toString()
                val stringIntentionId = programModel.id.toString()
                val stringSelectorId = programModel.activeProgramUiModel?.id?.toString()
                val logDeepDive =
                    LogRequest(
                        localTimestamp = dateTime,
                        type = startProgram,
                        enterpriseAlexaSkill = stringBackgroundId,
                        affirmationProgram = stringAffirmationId,
                        affirmation = stringProgramId,
                        soundTitle = stringIntentionId,
                        sound = stringSelectorId,
                        device = "Android",
                        payload = currentTime
                    )
                val data = UsageLogRequest(
                    data = logDeepDive
                )
                // Sends a PROGRAM_21_DAY_START usage event. Any exception while building it is
                // printed to stdout and does not reach the click handler.
                leaderboardViewModel.getUsageLog(data)

            } catch (e: Exception) {
                System.out.print(e)
            }
            }
        }


        firebaseAnalytics(requireContext(), "ProgramsProgramsListScreen")
        observePrograms()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onViewCreated, so the video
        // URI is set and started again each time.
        playVideoLoop()
    }

    private fun closeView() {
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
    }

    private fun searchView() {
    }

    private fun playVideoLoop() {
        // Registered before setVideoURI so looping is set as soon as the player is prepared.
        binding.videoViewProgramsDetails.setOnPreparedListener {
            it.isLooping = true
        }
        // Builds an android.resource URI from the app's package name and the raw resource id.
        val videoPath = Uri.parse("android.resource://" + getActivity()?.getPackageName() + "/" + R.raw.video)
        binding.videoViewProgramsDetails.setVideoURI(videoPath)
        binding.videoViewProgramsDetails.requestFocus();
        binding.videoViewProgramsDetails.start();
        binding.videoViewProgramsDetails.setOnErrorListener { mp, what, extra ->
            binding.videoViewProgramsDetails.visibility = View.GONE
            false // Return false to allow the onCompletion listener to also be called if there was an error.
        }
    }

    private fun observePrograms() {
        // Each call adds another observer tied to viewLifecycleOwner, and every observer builds a
        // new layout manager and adapter on each emission.
        viewModel.programsList.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            binding.list.layoutManager = LinearLayoutManager(context)
            adapter = ProgramsListAdapter(this, context)
            binding.list.adapter = adapter
            listProgramsRows = it
            adapter.updateList(it)
            // An empty list keeps the spinner showing, so the user sees loading instead of an
            // empty screen.
            if (listProgramsRows.isNullOrEmpty()) {
                binding.loadingPrograms.visibility = View.VISIBLE
            } else {
                binding.loadingPrograms.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps rows whose text contains the query as a case-sensitive substring, and drops rows with
     * null text. An empty query keeps every row with non-null text. It uses the adapter, which
     * only exists after the first list emission.
     */
    fun filter(text: String) {
        val rowFiltered = mutableListOf<IntentionUiModel>()
        listProgramsRows.forEach {
            if (it.text?.contains(text) == true) {
                rowFiltered.add(it)
            }
        }

        adapter.updateList(rowFiltered)
    }

    override fun onClick(id: String) {
        navigateDetails(id)
    }

    /**
     * isFavorite is the row's current state, so true removes the favourite and false adds it.
     */
    override fun favoriteClick(id: String, isFavorite: Boolean) {
        if (isFavorite) viewModel.deleteFavorite(id)
        else viewModel.setFavorite(id)
    }

    private fun navigateDetails(id: String) {

        // Formats today's date as a four-digit year, month and day joined by hyphens. The English
        // locale keeps the digits ASCII.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

        val data = Data(
            days = "1",
            date = currentDate.toString()
        )
        // Sends a one-day points request for today. Navigation goes ahead without waiting for it.
        leaderboardViewModel.programPoints(ProgramPointRequest(data))

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("title", "21-DAY PROGRAMS")
        findNavController().navigate(
            R.id.action_navigation_programs_list_to_dayProgramDetailFragment,
            bundle
        )
    }

    private fun showBottomSheetDialog(program: com.telvitia.ui.programs.uimodel.ProgramRowUiModel) {

        // If the context is null, every later call on the sheet is skipped and nothing is shown.
        val bottomSheet = context?.let { BottomSheetDialog(it) }
        bottomSheet?.setContentView(R.layout.confirm_program_bottom)

        val yesButton = bottomSheet?.findViewById<AppCompatButton>(R.id.yes_button)
        val notButton = bottomSheet?.findViewById<AppCompatButton>(R.id.not_button)

        yesButton?.setOnClickListener {
            viewModelProgram.startProgram(program.id)
            onStartConfirmed?.invoke()
            bottomSheet?.dismiss()
            binding.loadingPrograms.visibility = View.VISIBLE

            // The three-second delay runs on the main looper and gives startProgram time before
            // the refresh. onDestroyView drops the posted block if the view is gone by then.
            handler.postDelayed({
                // Log the start to AppsFlyer
                AppsFlyerUtil.logEventStartProgram(program)
                // Log usage data
                setDataGraph(program)
                // Asks HomeViewModel for active programs again and subscribes to the rows once
                // more.
                homeViewModel.getActivePrograms()
                observePrograms()

                // programModel is only assigned in onCreate, so this branch uses the state from
                // when the screen opened. A previously started program gets "Restart Program", and
                // one never started pops back to the previous screen.
                if (programModel.hasCurrentOrPastStartStarted.orFalse() && programModel.activeProgramUiModel != null) {
                    binding.startButton.text = "Restart Program"
                } else if (programModel.hasCurrentOrPastStartStarted.orFalse()) {
                    binding.startButton.text = "Restart Program"
                } else {
                    findNavController().popBackStack()
                }

            }, 3000)
        }

        notButton?.setOnClickListener {
            bottomSheet?.dismiss()
        }

        bottomSheet?.show()
    }

    /**
     * Logs a DEEP_DIVE_PLAY usage event for the program that was just started. It is called only
     * from the delayed confirm handler.
     */
    private fun setDataGraph(program: com.telvitia.ui.programs.uimodel.ProgramRowUiModel) {
        try {
            val dateTime = getLocalTimestamp()
            val currentTime = getCurrentTime()
            val startProgram = "DEEP_DIVE_PLAY"
            val stringBackgroundId = null
            val stringAffirmationId = program.id.toString()
            val stringProgramId = program.activeProgramUiModel?.affirmationId?.toString()
            val stringIntentionId = program.title?.toString()
            // Uses the download URL of the first commentary audio, or null if the list is empty or
            // any link in the chain is null.
            val stringAudioUrl =
                program.activeProgramUiModel?.affirmationCommentaryAudio?.firstOrNull()?.downloadUrl?.toString()
            val logDeepDive =
                LogRequest(
                    localTimestamp = dateTime,
                    type = startProgram,
                    enterpriseAlexaSkill = stringBackgroundId,
                    affirmationProgram = stringAffirmationId,
                    affirmation = stringProgramId,
                    soundTitle = stringIntentionId,
                    sound = stringAudioUrl,
                    device = "Android",
                    payload = currentTime
                )
            val data = UsageLogRequest(
                data = logDeepDive
            )
            // Like the start log, it is sent through LeaderboardViewModel, and exceptions are
            // printed to stdout instead of being thrown.
            leaderboardViewModel.getUsageLog(data)
        } catch (e: Exception) {
            System.out.print(e)
        }
    }
}
