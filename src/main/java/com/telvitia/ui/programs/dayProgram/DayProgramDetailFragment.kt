/*
 * Shows one affirmation's day-program detail. It asks IntentionsDetailsViewModel to load the
 * affirmation named by the "id" argument, and observers then fill in the title, the description
 * and a commentary card. Playback is handed to MainActivity through playSound and playMediaPlayer.
 * playingType records whether the card button or a row of the commentary list started playback, so
 * the Boolean EventBus events received between onStart and onStop update the matching play/pause
 * visuals. Each view, play and pause also sends a usage log through LeaderboardViewModel via
 * setDataGraphs.
 */
package com.telvitia.ui.programs.dayProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.devs.readmoreoption.ReadMoreOption
import com.telvitia.R
import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.api.reponse.toAudioUiModel
import com.telvitia.api.request.LogRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.databinding.FragmentDayProgramBinding
import com.telvitia.api.reponse.SoundResponse
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.intentions.details.CommentaryAudioAdapter
import com.telvitia.ui.intentions.details.IntentionsDetailsViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.uimodel.AudioUiModel
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getCurrentTime
import com.telvitia.utils.getLocalTimestamp
import com.telvitia.utils.getSubscriptionPurchased

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DayProgramDetailFragment : Fragment(), View.OnClickListener, CommentaryAudioAdapter.Listener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDayProgramBinding
    private val viewModel by viewModel<IntentionsDetailsViewModel>()
    /**
     * Created only when the response has commentary audios, so it stays uninitialised on screens
     * without them.
     */
    lateinit var commentaryAudioAdapter: CommentaryAudioAdapter
    /**
     * False until the card button has started the commentary once; after that the button toggles
     * the activity's player instead of starting playback again.
     */
    var isPlayed = false

    /**
     * Set by the affirmation observer before the card listener and the adapter exist, so both
     * playback paths can read it.
     */
    lateinit var affirmationResult: AffirmationResponse

    // 1 when the commentary card audio was started, 2 when an item of the commentary list was started
    var playingType = 0

    var isCommentaryPlaying = false
    /**
     * Adapter position of the row last started from the list, or -1 if none was, used to redraw
     * that row when play state changes.
     */
    var currentPlayingPosition = -1

    /**
     * Used only to send usage logs from setDataGraphs.
     */
    private val leaderboardViewModel by viewModel<LeaderboardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached, as Fragment expects.
        binding = FragmentDayProgramBinding.inflate(layoutInflater)
        // Logs a screen view every time the view is recreated, including on return from the back
        // stack.
        requireContext().firebaseAnalytics("DayProgramDetailScreen")
        // Routes data-binding clicks to onClick(View?), which reacts only to btnBack.
        binding.setOnClick(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id becomes an empty string, which is still passed to the view model.
        val id = arguments?.getString("id")
        arguments?.getString("title")
        viewModel.getAffirmationDetails(id ?: "")
        // The observers attach after the request is started; LiveData gives an active observer the
        // latest value, so a result that has already arrived is not lost.
        observeFavorites()
        observeAffirmationResponse()
        observeDescriptionFavorites()
    }

    override fun onClick(v: View?) {
        // Any other view passed here is ignored.
        if (v == binding.btnBack) {
            findNavController().popBackStack()
        }
    }

    private fun observeFavorites() {
        // A non-null title also hides the loading indicator; null values are skipped, which leaves
        // the indicator showing.
        viewModel.text.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.loadingIntentionsDetails.visibility = View.GONE
                binding.tvTitle.text = it
            }
        })
    }

    private fun observeDescriptionFavorites() {
        viewModel.details.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The 50-character limit is measured on toString(): a 51-character description
                // gets the collapsible read-more view, while one of 50 characters is set as plain
                // text.
                if (it.toString().length > 50)
                    try {
                        readMoreReadLess(
                            it.toString(),
                            binding.tvDescription
                        )
                    } catch (exc: Exception){
                        exc.printStackTrace()
                    }
                else
                    binding.tvDescription.text = it
            }
        })
    }

    private fun readMoreReadLess(text: String, textView: TextView) {
        try {
            // Collapses the text to three lines and appends tappable " Read More" / " Read Less"
            // labels in colorSecondary2, animating the expansion; any exception is printed and the
            // TextView keeps its previous text.
            val readMoreOption = ReadMoreOption.Builder(context)
                .textLength(3, ReadMoreOption.TYPE_LINE)
                .moreLabel(" Read More")
                .lessLabel(" Read Less")
                .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary2))
                .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary2))
                .expandAnimation(true)
                .build()
            readMoreOption.addReadMoreTo(textView, text)
        } catch (exc: Exception){
            exc.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Boolean?) {
        // playingType selects the target: 1 updates the card icons, 2 updates the adapter, and 0
        // (nothing started from this screen) ignores the event.
        if (playingType == 1)
            // True means playing, shown as a wave image and a pause icon; false or null shows the
            // zig-zag image and a play icon.
            if (event == true) {
                Glide.with(requireActivity()).load(R.drawable.wave)
                    .into(binding.imageView5)
                binding.ivCommentaryPlayPause.setImageResource(R.drawable.ic_pause_2)
            } else {
                Glide.with(requireActivity()).load(R.drawable.zig_zag_white).into(binding.imageView5)
                binding.ivCommentaryPlayPause.setImageResource(R.drawable.play_white_icon)
            }
        else if (playingType == 2)
            try {
                // The adapter receives the negated flag. event!! throws on a null event; that
                // exception, and the one from an adapter that was never initialised, land in the
                // empty catch, and the row is not redrawn.
                commentaryAudioAdapter.isPlaying = event!!.not()
                // Posting to the list delays notifyItemChanged until the RecyclerView's message
                // queue runs, after any layout in progress.
                binding.list.post {
                    commentaryAudioAdapter.notifyItemChanged(currentPlayingPosition)
                }
            } catch (e: Exception) {

            }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun observeAffirmationResponse() {
        viewModel.affirmationResponse.observe(viewLifecycleOwner, Observer {
            it?.let { response ->
                affirmationResult = response
                // Logs AFFIRMATION_VIEW each time the observer receives a non-null response.
                setDataGraphs(affirmationResult, "AFFIRMATION_VIEW")
                binding.apply {
                    // The commentary card is shown only when the list of commentary audios is
                    // non-null and non-empty; otherwise it is hidden.
                    if (response.affirmationCommentaryAudios != null && response.affirmationCommentaryAudios.isNotEmpty()) {
                        cardCommentary.visibility = View.VISIBLE
                        binding.commentaryLabel.text = response.commentaryLabel

                        // The adapter gets this fragment as its Listener, so row taps arrive in
                        // onClick(SoundResponse?, ...).
                        commentaryAudioAdapter = CommentaryAudioAdapter(
                            this@DayProgramDetailFragment,
                            listOf(),
                            context
                        )
                        binding.list.adapter = commentaryAudioAdapter
                        binding.ivCommentaryPlayPause.setOnClickListener {
                            // Non-subscribers get the purchase dialog, and playingType and
                            // playback stay unchanged.
                            if (!requireContext().getSubscriptionPurchased()) {
                                (context as MainActivity).showPurchaseDialog()
                                return@setOnClickListener
                            }
                            // Set before any playback call so the resulting EventBus event updates
                            // the card rather than the list.
                            playingType = 1
                            // The first tap builds a playlist and plays it; later taps branch on
                            // whether the activity's mediaPlayer is currently playing.
                            if (isPlayed) {
                                // With the player running, this branch pauses through
                                // playMediaPlayer(false) and sets the card and bottom-sheet icons
                                // to play.
                                if ((context as MainActivity).mediaPlayer?.isPlaying == true) {
                                    AppsFlyerUtil.logEventPlayProgramAudio(affirmationResult)
                                    setDataGraphs(affirmationResult, "DEEP_DIVE_PLAY")
                                    Glide.with(requireActivity())
                                        .load(R.drawable.zig_zag_white).into(binding.imageView5)
                                    binding.ivCommentaryPlayPause.setImageResource(R.drawable.play_white_icon)
                                    (context as MainActivity).playMediaPlayer(false)
                                    (context as? MainActivity)
                                        ?.mainBinding?.bottomSheetParentMain?.controlIcon?.setImageResource(
                                            R.drawable.ic_play_2
                                        )
                                } else {
                                    // With the player stopped, this branch rebuilds the playlist
                                    // and calls playSound again, logging three usage events and
                                    // setting the pause icons directly.
                                    AppsFlyerUtil.logEventPauseProgramAudio(affirmationResult)
                                    setDataGraphs(affirmationResult, "DEEP_DIVE_PAUSE")
                                    setDataGraphs(affirmationResult, "DEEP_DIVE_ENDED")
                                    Glide.with(requireActivity()).load(R.drawable.wave)
                                        .into(binding.imageView5)
                                    binding.ivCommentaryPlayPause.setImageResource(R.drawable.ic_pause_2)
                                    // The playlist holds one item wrapping only the first
                                    // commentary audio, and playback starts at index 0.
                                    val audios = arrayListOf<FrequencyUiModel>()
                                    audios.add(
                                        FrequencyUiModel(
                                            "", null, false, "",
                                            SoundFrequencyUiModel(
                                                "",
                                                null,
                                                listOf(response.affirmationCommentaryAudios.first().toAudioUiModel())
                                            ),
                                            title = response.commentaryLabel ?: ""
                                        )
                                    )
                                    (activity as MainActivity).playSound(
                                        audios,
                                        0,
                                        1,
                                        false
                                    )
                                    (context as? MainActivity)
                                        ?.mainBinding?.bottomSheetParentMain?.controlIcon?.setImageResource(
                                            R.drawable.ic_pause
                                        )
                                }
                            } else {
                                // Same single-item playlist as in the toggle branch; here the
                                // icons are left to the EventBus event that follows.
                                val audios = arrayListOf<FrequencyUiModel>()
                                audios.add(
                                    FrequencyUiModel(
                                        "", null, false, "",
                                        SoundFrequencyUiModel(
                                            "",
                                            null,
                                            listOf(response.affirmationCommentaryAudios.first().toAudioUiModel())
                                        ),
                                        title = response.commentaryLabel ?: ""
                                    )
                                )
                                (activity as MainActivity).playSound(
                                    audios,
                                    0,
                                    1,
                                    false
                                )
                                // Set only after playSound has been called, so later taps go
                                // through the toggle path.
                                isPlayed = true
                            }
                        }
                    } else
                        cardCommentary.visibility = View.GONE
                }
            }
        })
    }

    override fun onClick(
        soundResponse: SoundResponse?,
        position: Int,
        isPlaying: Boolean,
        list: List<SoundResponse>
    ) {
        // The adapter's isPlaying flag chooses which event is logged; logging happens before the
        // subscription check, so non-subscribers are logged too.
        if (isPlaying) {
            AppsFlyerUtil.logEventPlayProgramAudio(affirmationResult)
            setDataGraphs(affirmationResult, "DEEP_DIVE_PLAY")
        } else {
            AppsFlyerUtil.logEventPauseProgramAudio(affirmationResult)
            setDataGraphs(affirmationResult, "DEEP_DIVE_PAUSE")
        }
        // The !! requires soundResponse to have a non-null first audioURL entry; otherwise a
        // NullPointerException is thrown before anything plays.
        Timber.tag("SoundResponse").d(soundResponse?.audioURL?.first()?.downloadUrl!!)
        if (!requireContext().getSubscriptionPurchased()) {
            (context as MainActivity).showPurchaseDialog()
            return
        }
        // Record the list as the source and the tapped position, so that EventBus events redraw
        // this row.
        playingType = 2
        currentPlayingPosition = position
        // The whole list is converted so playback can start at the tapped row: tapping row 2 of 4
        // passes all four items with start index 2.
        val audios = arrayListOf<FrequencyUiModel>()
        // Each row becomes one item built from its description and label, using the first audioURL
        // entry's download and private URLs. A null audioURL gives the string "null" through
        // toString(), and an empty list makes first() throw.
        list.map {
            audios.add(
                FrequencyUiModel(
                    it.description ?: "",
                    null,
                    false,
                    "",
                    SoundFrequencyUiModel(
                        "",
                        null,
                        listOf(
                            AudioUiModel(
                                "",
                                it.audioURL?.first()?.downloadUrl.toString(),
                                it.audioURL?.first()?.privateUrl.toString()
                            )
                        )
                    ),
                    title = it.label ?: ""
                )
            )
        }
        (activity as MainActivity).playSound(
            audios,
            position,
            1,
            false
        )
    }

    /**
     * Sends one usage-log entry named by StatsListEnum, carrying timestamps, the program title,
     * the affirmation text, the program's sounds as a string in two fields, and "Android". Only
     * exceptions thrown synchronously by getUsageLog are caught and printed here.
     */
    private fun setDataGraphs(result: AffirmationResponse, StatsListEnum: String) {
        // Both timestamps are taken at call time, so each logged event records when it was sent.
        val formatted = getLocalTimestamp()
        val localTime = getCurrentTime()

        try {
            leaderboardViewModel.getUsageLog(
                UsageLogRequest(
                    LogRequest(
                        formatted,
                        StatsListEnum,
                        null,
                        result.program?.title,
                        result.text,
                        result.program?.sounds?.toString(),
                        result.program?.sounds?.toString(),
                        "Android",
                        localTime
                    )
                )
            )
        } catch (e: Exception) {
            System.out.print(e)
        }
    }
}
