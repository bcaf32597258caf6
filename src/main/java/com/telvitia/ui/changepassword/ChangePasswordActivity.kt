/*
 * Checks the old, new and repeated passwords on the device, and asks ChangePasswordViewModel to
 * change the password only if all three checks pass. Two LiveData observers report the outcome. An
 * error shows a dialog, and success offers to log out and return to login. A looping raw video
 * plays behind the form and is set up again on every resume.
 */
package com.telvitia.ui.changepassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.R
import com.telvitia.databinding.ActivityChangePasswordBinding
import com.telvitia.ui.login.LoginActivity
import com.telvitia.utils.firebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : AppCompatActivity() {

  private val viewModel: ChangePasswordViewModel by viewModel()
  private lateinit var binding: ActivityChangePasswordBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityChangePasswordBinding.inflate(layoutInflater)
    setContentView(binding.root)
    firebaseAnalytics("ChangePassWordScreen")

    closeView()
    saveChangePassword()
    changePassword()
    playVideoLoop()
    observeFormResult()
  }

  override fun onResume() {
    super.onResume()
    // onResume also runs right after onCreate, so the video is set up twice on first launch; later
    // calls restart it when the user comes back to this screen.
    playVideoLoop()
  }

  private fun playVideoLoop() {
    binding.videoViewChangePassword.setOnPreparedListener { mp ->
      mp.isLooping = true
    }
    val uri = Uri.parse("android.resource://$packageName/${R.raw.video}")
    binding.videoViewChangePassword.setVideoURI(uri)
    binding.videoViewChangePassword.requestFocus()
    binding.videoViewChangePassword.start()

    // Hides the video on any playback error; returning false still lets VideoView's default error
    // handling run.
    binding.videoViewChangePassword.setOnErrorListener { _, _, _ ->
      binding.videoViewChangePassword.visibility = View.GONE
      false
    }
  }

  private fun closeView() {
    binding.btnBack.setOnClickListener {
      finish()
    }
  }

  private fun saveChangePassword() {
    binding.confirm.setOnClickListener {
      val oldPassword = binding.etOldPassword.text.toString()
      val newPassword = binding.etNewPassword.text.toString()
      val reEnterPassword = binding.etReEnterNewPassword.text.toString()

      if (oldPassword.isEmpty() || newPassword.isEmpty() || reEnterPassword.isEmpty()) {
        showDialogError("All fields are required.")
        return@setOnClickListener
      }

      // The checks run in order: emptiness first, then length, then mismatch. For example, a
      // 6-character old password is reported here even if the two new entries match.
      if (oldPassword.length < 8 || newPassword.length < 8 || reEnterPassword.length < 8) {
        showDialogError("Password must be at least 8 characters!")
        return@setOnClickListener
      }

      if (newPassword != reEnterPassword) {
        showDialogError(
          "The new password fields doesn't match. Verify if they are the same."
        )
        return@setOnClickListener
      }

      viewModel.changePassword(oldPassword, newPassword)
    }
  }

  private fun observeFormResult() {
    // Null errors are ignored, so the dialog appears only for a real error value.
    viewModel.changePasswordError.observe(this) { error ->
      error ?: return@observe
      showDialogError(error.message)
    }
  }

  /**
   * The title is always "Missing Information", including for errors that come from the view model.
   */
  private fun showDialogError(text: String) {
    val alertDialog = AlertDialog.Builder(this)
      .apply {
        setTitle("Missing Information")
        setMessage(text)
        setPositiveButton(android.R.string.ok) { _, _ -> }
      }
      .create()
    alertDialog.show()
  }

  private fun changePassword() {
    viewModel.changePassword.observe(this) {
      it ?: return@observe

      val alertDialog = AlertDialog.Builder(this)
        .apply {
          setTitle("Telvitia")
          setMessage("Password updated!")
          // Confirming logs out, opens LoginActivity, and finishAffinity finishes this activity
          // and those beneath it in the task.
          setPositiveButton(android.R.string.yes) { _, _ ->
            viewModel.logoutUser()
            startActivity(Intent(this@ChangePasswordActivity, LoginActivity::class.java))
            finishAffinity()
          }
          setNegativeButton(android.R.string.cancel) { _, _ -> }
        }
        .create()
      alertDialog.show()
    }
  }
}
