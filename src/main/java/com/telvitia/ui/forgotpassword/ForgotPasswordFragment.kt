/*
 * Runs a password-reset screen. The user enters a username and taps confirm, and the button
 * switches to a progress state while ForgotPasswordViewModel checks and submits the text. The view
 * model answers through two LiveData streams, one for errors and one for success. Each observer
 * hides the progress and shows a dismissable dialog with the message. A looping background video
 * plays from a raw resource, and the back button leaves the screen.
 */
package com.telvitia.ui.forgotpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telvitia.R
import com.telvitia.custom.ProgressButton
import com.telvitia.databinding.FragmentForgotPasswordBinding
import com.telvitia.utils.firebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : Fragment() {

    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel()
    private lateinit var binding: FragmentForgotPasswordBinding
    private lateinit var progressButton: ProgressButton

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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        progressButton = ProgressButton(
            requireContext(), binding.confirmButton.root,
            getString(R.string.confirm),
        )

        // Each of these reads binding or progressButton, so both lateinit fields must be assigned
        // above first, or accessing them throws.
        sendEmailForgotPassword()
        observeEmailResult()
        playVideoLoop()
        closeView()
        observeEmailSuccessResult()

        requireContext().firebaseAnalytics("ForgotPasswordScreen")


        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Re-runs the whole video setup, so playback starts again each time the fragment resumes
        // and not only when the view is created.
        playVideoLoop()
    }

    private fun closeView() {
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun playVideoLoop() {
        with(binding.videoViewForgot) {

            // Looping is set only once the media is prepared, because this callback is where the
            // MediaPlayer is handed over.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }

            val path =
                "android.resource://" + activity?.packageName + "/" + R.raw.video

            val uri: Uri = Uri.parse(path)
            this.let {
                it.setVideoURI(uri)
                it.requestFocus()
                it.start()
            }

            // On a playback error the video is hidden so the form shows without it. Returning
            // false reports the error as unhandled, which leaves VideoView's own error handling to
            // run.
            binding.videoViewForgot.setOnErrorListener { _, _, _ ->
                binding.videoViewForgot.visibility = View.GONE
                false
            }
        }
    }

    private fun sendEmailForgotPassword() {
        binding.confirmButton.cardProgressButton.setOnClickListener {
            // The progress state stays until one of the two observers below receives a value.
            progressButton.showProgressBar()
            forgotPasswordViewModel.validateEmail(binding.username.text.toString())
        }
    }

    private fun observeEmailResult() {

        // Receives every kind of failure: a badly formed address, a non-200 or false reply, or a
        // request that failed. A null value only hides the progress and shows no dialog.
        forgotPasswordViewModel.emailValidate.observe(viewLifecycleOwner) {
            progressButton.hideProgressBar()
            it?.let {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(requireContext())
                builder.setTitle("Invalid email")
                builder.setMessage(it)

                val dialogButtonOk = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                builder.setNeutralButton(
                    getString(R.string.ok),
                    dialogButtonOk,
                )

                builder.show()
            }
        }
    }

    private fun observeEmailSuccessResult() {

        // Fires only after the server has confirmed the reset; the message text comes from the
        // view model.
        forgotPasswordViewModel.emailValidateSuccess.observe(viewLifecycleOwner) {
            progressButton.hideProgressBar()
            it?.let {

                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(requireContext())
                builder.setTitle("Telvitia")
                builder.setMessage(it)

                val dialogButtonOk = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                builder.setNeutralButton(
                    getString(R.string.ok),
                    dialogButtonOk,
                )

                builder.show()
            }
        }
    }
}
