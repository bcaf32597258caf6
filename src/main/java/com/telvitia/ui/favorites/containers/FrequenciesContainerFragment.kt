/*
 * Lists frequencies as the first favorites page, backed by a Koin-injected FrequenciesViewModel.
 * onCreate disables every bottom-navigation item and asks the view model to refresh. onCreateView
 * subscribes to frequencyList; when a non-null list arrives, the loading view is hidden,
 * navigation is re-enabled and a fresh adapter is filled. The adapter calls back through the
 * Listener methods: playback and favorites require a purchased subscription, and downloadMusic
 * fetches three audio variants into the files directory.
 */
package com.telvitia.ui.favorites.containers

import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.telvitia.databinding.FragmentFrequenciesContainerBinding
import com.telvitia.ui.frequencies.FrequenciesAdapter
import com.telvitia.ui.frequencies.FrequenciesViewModel
import com.telvitia.ui.frequencies.uimodel.DownloadModel
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.DownloadFileHttp
import com.telvitia.utils.FileHelper
import com.telvitia.utils.getSubscriptionPurchased

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class FrequenciesContainerFragment : Fragment(), FrequenciesAdapter.Listener {

    private val viewModel: FrequenciesViewModel by viewModel()
    private lateinit var binding:FragmentFrequenciesContainerBinding
    private lateinit var adapter: FrequenciesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFrequenciesContainerBinding.inflate(inflater, container, false)
        observeSoundTitleSubscribed()

        // Logged on every view creation, so returning to this page from the back stack records
        // another screen event.
        Firebase.analytics.logEvent("Screens", ParametersBuilder().apply {
            param("screen_name", "FrequenciesContainerScreen")
        }.bundle)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.mainBinding?.navView?.menu?.let { optionsMenu ->
            for (index in 0 until optionsMenu.size()) optionsMenu.getItem(index).isEnabled = false
        }
        // Navigation stays disabled from here until the observer receives a non-null list.
        viewModel.call(favoritesOnly = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingContainerFrequencies.visibility = View.VISIBLE
    }

    private fun observeSoundTitleSubscribed(){
        viewModel.frequencyList.observe(viewLifecycleOwner){
            // Null emissions are ignored, so the loading view and disabled navigation remain until
            // real data arrives.
            if (it == null) return@observe
            binding.loadingContainerFrequencies.visibility = View.GONE
            (activity as? MainActivity)?.mainBinding?.navView?.menu?.let { optionsMenu ->
                for (index in 0 until optionsMenu.size()) optionsMenu.getItem(index).isEnabled = true
            }

            val rv = binding
            rv.list.layoutManager = LinearLayoutManager(context)
            // A new layout manager and adapter are attached on every emission, replacing any rows
            // shown before.
            adapter = FrequenciesAdapter(this,context)
            rv.list.adapter = adapter
            // Download flags are recomputed from disk before display; for a title Calm, the check
            // looks for the refactored name of Calm_original with .mp3 appended.
            it.forEach { frequency->
                frequency.isDownload = checkAudioFileExists(
                    "${frequency.title}_original"
                )
            }
            adapter.updateList(it)
        }
    }

    override fun favoriteClick(id: String, isFavorite: Boolean) {
        // Without a subscription the purchase dialog is shown and the favorite state is left
        // untouched.
        if (!requireContext().getSubscriptionPurchased()) {
            (context as MainActivity).showPurchaseDialog()
            return
        }
        viewModel.setFavorite(id, isFavorite)
    }

    override fun startSound(title: String, soundFrequencyUiModel: SoundFrequencyUiModel?, isFavorite: Boolean, idFrequencies: String, description: String, body: FrequencyUiModel, list: List<FrequencyUiModel>, position: Int, musicType: Int) {
        // After the same subscription check as favoriteClick, only list, position and musicType
        // are passed on to MainActivity.playSound.
        if (!requireContext().getSubscriptionPurchased()) {
            (context as MainActivity).showPurchaseDialog()
            return
        }
        (activity as MainActivity).playSound(list, position, musicType, true)
    }

    override fun subscribe() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle("Sooak Membership")
        alertDialogBuilder.setMessage("Please access the Telvitia Website to change your subscription")

        alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, which -> }
        alertDialogBuilder.show()
    }


    private fun checkAudioFileExists(fileName: String): Boolean{
        // The name goes through FileHelper.RefactorFileName before .mp3 is added, and the file is
        // looked up in the app's internal files directory.
        val fullFileName: String = FileHelper.RefactorFileName(fileName).plus(".mp3")
        return File(requireContext().filesDir, "/$fullFileName").exists()
    }

    override fun downloadMusic(
        soundFrequencyUiModel: SoundFrequencyUiModel?,
        frequencyUiModel: FrequencyUiModel,
        position: Int,
        title: String
    ) {
        val fileMp3Name = "$title.mp3"
        val file = File(requireContext().filesDir, "/$fileMp3Name")

        // The three variants share the title prefix: _original for soundOnly, _music for
        // soundWithMusic and _nature for soundWithNature, each taken from the first entry of its
        // audioURL list.
        val fileOriginal = File(requireContext().filesDir, "/$title"+"_original.mp3")
        val fileMusic = File(requireContext().filesDir, "/$title"+"_music.mp3")
        val fileNature = File(requireContext().filesDir, "/$title"+"_nature.mp3")

        val listModel = ArrayList<DownloadModel>()
        listModel.add(DownloadModel(frequencyUiModel.soundOnly?.audioURL?.first()?.downloadUrl ?: "", fileOriginal))
        listModel.add(DownloadModel(frequencyUiModel.soundWithMusic?.audioURL?.first()?.downloadUrl ?: "", fileMusic))
        listModel.add(DownloadModel(frequencyUiModel.soundWithNature?.audioURL?.first()?.downloadUrl ?: "", fileNature))

        // One callback covers all three files; a true result marks the row as downloaded, while a
        // false one is only logged and the row keeps its previous state.
        DownloadFileHttp.downloadFileAsync(
            listModel
        ) { result ->
            if (result) {
                Timber.tag(ContentValues.TAG).d("onProgressUpdate: success")
                adapter.updateDownloadStatus(result, position)
            } else {
                Timber.tag(ContentValues.TAG).d("onProgressUpdate: error")
            }
        }
    }

}
