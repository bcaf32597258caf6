/*
 * Builds the create-account screen: it inflates the view binding, wraps the create-account button
 * in a ProgressButton, wires buttons that open web pages or go back, fills a time zone spinner,
 * sets up phone number input and plays a looping background video. All setup runs from
 * onCreateView in a fixed order, and the lateinit binding and progressButton fields are assigned
 * there before any listener or observer can read them. The spinner writes its choice into
 * timezoneSelected. Results from the view model's accountFormState are shown to the user in an
 * alert dialog.
 */
package com.telvitia.ui.newaccount

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telvitia.R
import com.telvitia.custom.ProgressButton
import com.telvitia.databinding.FragmentCreateAccountV2Binding
import com.telvitia.domain.model.TimeZone
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.purchase.PurchaseActivity
import me.ibrahimsn.lib.PhoneNumberKit
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CreateAccountFragment : Fragment() {

    /**
     * Koin creates the view model on first access, which is the observer registration in
     * observeFormResult.
     */
    private val createAccountViewModel by viewModel<CreateAccountViewModel>()
    private lateinit var binding: FragmentCreateAccountV2Binding
    /**
     * Must be assigned before observeFormResult runs, because every form result calls
     * hideProgressBar on it.
     */
    private lateinit var progressButton: ProgressButton
    /**
     * Starts empty and is replaced by the label of each TimeZone the spinner reports as selected.
     */
    private var timezoneSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAdded) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateAccountV2Binding.inflate(inflater, container, false)

        // Wraps the included button's root view with the create-account label and the secondary
        // button background.
        progressButton = ProgressButton(
            requireContext(),
            binding.createAccount.root,
            getString(R.string.create_account),
            R.drawable.shape_secondary_button
        )

        openTermsOfService()
        openPrivacyPolicy()
        openCoupon()
        // Runs after progressButton is built, so the observer never reaches an uninitialized
        // field.
        observeFormResult()
        validateForm()
        numberPhone()
        initializeSpinner()
        closeView()
        playVideoLoop()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sets the video URI again and restarts playback each time the fragment resumes.
        playVideoLoop()
    }

    private fun playVideoLoop() {
        binding.videoViewCreateAccount.apply {
            // Looping can only be set here, because the MediaPlayer exists only once the video is
            // prepared.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // bundled clip is played.
            val videoUri = Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.video)
            setVideoURI(videoUri)
            requestFocus()
            start()
            // Hide the video view if playback fails
            setOnErrorListener { _, _, _ ->
                binding.videoViewCreateAccount.visibility = View.GONE
                // Returning false tells VideoView that this listener did not fully handle the
                // error.
                false
            }
        }
    }

    private fun closeView(){
        binding.closeView.setOnClickListener {
            activity?.apply {
                // Passes the tap to the activity's back handling. Nothing happens when the
                // fragment has no activity.
                onBackPressed()
            }
        }
    }

    private fun initializeSpinner(){
        context?.let {
            binding.timeZone.adapter = ArrayAdapter(
                requireContext(), R.layout.spinner_item, TimeZone.entries.toTypedArray())
            binding.timeZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The cast relies on the adapter holding only TimeZone values.
                    val timeZone = parent?.getItemAtPosition(position) as TimeZone
                    timezoneSelected = timeZone.label
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun numberPhone(){

        context?.let {
            // The host activity must be a LoginActivity, or this cast throws ClassCastException.
            val phoneNumberKit = PhoneNumberKit.Builder(activity as LoginActivity).setIconEnabled(true).build()
            phoneNumberKit.attachToInput(binding.phoneTest, "us")
            phoneNumberKit.setupCountryPicker(activity as LoginActivity, isDialogEnable = true)
            // Sets up the country picker a second time, this time with a custom item layout.
            phoneNumberKit.setupCountryPicker(activity as LoginActivity, R.layout.my_item_layout, true)

            // Method to get an example number for a specific country code
            val exampleNumber = phoneNumberKit.getExampleNumber("tr")
            // The example, parse and format results below are only written to the debug log.
            Timber.tag(ContentValues.TAG).d("Example Number: $exampleNumber")

            // Method to parse a phone number with a specific country code
            val parsedNumber = phoneNumberKit.parsePhoneNumber("05066120000", "us")
            Timber.tag(ContentValues.TAG).d("Parsed Number: $parsedNumber")

            // Method to format a phone number for a given country code
            val formattedNumber = phoneNumberKit.formatPhoneNumber("05066120000", "tr")
            Timber.tag(ContentValues.TAG).d("Formatted Number: $formattedNumber")
        }


    }

    private fun openPrivacyPolicy(){
        binding.privacyPolicy.setOnClickListener {
            openIntent("https://company.example/privacy-policy/")
        }
    }

    private fun openTermsOfService(){
        binding.termsOfService.setOnClickListener {
            openIntent("https://company.example/terms-of-service/")
        }
    }

    private fun openCoupon(){
        binding.coupon.setOnClickListener {
            openIntent("https://app.company.example/auth/signup")
        }
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private fun openIntent(intentOpen: String) {
        val termsOfServiceIntent = Intent(Intent.ACTION_VIEW,
            Uri.parse(intentOpen))
        startActivity(termsOfServiceIntent)
    }

    private fun validateForm() {

    }

    private fun observeFormResult(){
        // Each emission first hides the progress bar, so even a null result stops it. Only a
        // non-null result goes on to show a dialog.
        createAccountViewModel.accountFormState.observe(viewLifecycleOwner) { result ->
            progressButton.hideProgressBar()
            result ?: return@observe
            val dialogResult = AlertDialog.Builder(requireContext())
            dialogResult.setTitle(result.title)
            dialogResult.setMessage(result.message)
            // The neutral OK button does nothing beyond the dialog's default dismissal.
            dialogResult.setNeutralButton(getString(R.string.ok)) { _, _ ->

            }
            dialogResult.show()
        }
    }

    private fun openMembershipLayout(){
        // Uses an explicit intent to start PurchaseActivity.
        val intent = Intent(requireContext(), PurchaseActivity::class.java)
        startActivity(intent)
    }

}
