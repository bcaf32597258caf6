/*
 * Lets the user write a new gratitude journal entry, or view an existing one read-only when the
 * isFromDetail argument is set. Saving builds a request from the stored user id and the typed text
 * and hands it to HomeViewModel. The result comes back through its addGratitudeJournalSuccess
 * LiveData. The observer registered during view creation turns that result into a toast and, on
 * success, a return to the previous screen. Arguments are read in onViewCreated, after the binding
 * already exists.
 */
package com.telvitia.ui.gratitudeJournal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentGratitudeJournalBinding
import com.telvitia.ui.gratitudeJournal.model.addGratitude.AddGratitudeJournalRequest
import com.telvitia.ui.gratitudeJournal.model.addGratitude.GratitudeData
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.firebaseAnalytics

import org.koin.androidx.viewmodel.ext.android.viewModel

class GratitudeJournalFragment : BaseFragment(), View.OnClickListener {

    override var hideAIBtn: Boolean = true

    lateinit var binding : FragmentGratitudeJournalBinding
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Overwritten from the arguments in onViewCreated, and shown only when isFromDetail is true.
     */
    private var description: String = "false"
    private var isFromDetail = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGratitudeJournalBinding.inflate(layoutInflater)
        // Observers are tied to the view lifecycle, so they stop when this view is destroyed and
        // are registered again each time it is recreated.
        observers()
        // Routes the layout's clicks to onClick below.
        binding.setOnClick(this)
        firebaseAnalytics(requireContext(), "GratitudeJournalScreen")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnBack -> {
                findNavController().popBackStack()
            }
            // Tapping the guide text only dismisses the soft keyboard.
            binding.tvGuide -> {
                var imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hide the keyboard
                this.view?.let { rootView ->
                    imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
                }
            }
            binding.btnSave -> {
                // Only empty text is rejected; whitespace-only input still counts as a description
                // and is sent.
                if (binding.textDescription.text.length > 0) {
                    // The user id comes from the journal preferences file and falls back to an
                    // empty string when none is stored.
                    homeViewModel.addGratitudeJournal(
                        AddGratitudeJournalRequest(
                            GratitudeData(
                                context?.getSharedPreferences(
                                    "TELVITIA_PREFERENCE_JOURNAL", Context.MODE_PRIVATE
                                )?.getString("user_id", "").toString(),
                                binding.textDescription.text.toString()
                            )
                        )
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Enter your description",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromDetail = arguments?.getBoolean("isFromDetail", false) ?: false
        description = arguments?.getString("description", "").toString()

        // Detail mode disables editing and hides Save, so a viewed entry cannot be submitted
        // again.
        if (isFromDetail) {
            binding.textDescription.isEnabled = false
            binding.btnSave.visibility = View.GONE
            binding.textDescription.setText(description.toString())
        }
    }
    private fun observers() {
        homeViewModel.addGratitudeJournalSuccess.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                Toast.makeText(
                    requireContext(),
                    "Added Successfully",
                    Toast.LENGTH_SHORT
                ).show()
                // The success event is logged to AppsFlyer before the screen is popped.
                AppsFlyerUtil.logEventWriteGratitudeJournal()
                findNavController().popBackStack()
            } else {
                // On failure the screen and its typed text stay in place, so the user can tap Save
                // again.
                Toast.makeText(
                    requireContext(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
