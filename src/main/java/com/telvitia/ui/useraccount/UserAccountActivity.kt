/*
 * Shows and edits the signed-in user's profile over a looping background video, and handles
 * sign-out. onCreate wires the click listeners, asks UserAccountViewModel to load the user, then
 * observes its LiveData: userResponse fills the form and userUpdate reports the save result. A
 * country-code picker tracks whether the phone number is valid and stores that in the view model,
 * where the save button checks it. Sign-out clears the stored auth value, logs the device out
 * through MainViewModel and returns to LoginActivity.
 */
package com.telvitia.ui.useraccount

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.telvitia.R
import com.telvitia.common.BaseActivity
import com.telvitia.databinding.ActivityUserAccountBinding
import com.telvitia.ui.changepassword.ChangePasswordActivity
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.main.MainViewModel
import com.telvitia.utils.firebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityUserAccountBinding
    /**
     * Both view models come from Koin; mainViewModel is used here only for the device logout
     * during sign-out.
     */
    private val viewModel: UserAccountViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics("UserAccountScreen")


        closeView()
        clickSignOut()
        clickSaveChanges()
        clickChangePassword()


        // The load starts before the observer is registered, but LiveData hands the latest value
        // to a new active observer, so an early response still fills the form.
        viewModel.getUser()
        observeUser()
        saveModifyChange()
        observeUserUpdate()
        openChangePassword()
        playVideoLoop()
        phoneNumberWithCountryPicker()
    }

    /**
     * Reloads and restarts the video whenever the activity returns to the foreground; on first
     * launch this follows the call already made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }

    private fun phoneNumberWithCountryPicker() {
        // Linking the number field lets the picker judge validity against the selected country and
        // report each change to the listener below, the only writer of isPhoneNumberValid here.
        binding.ccpPicker.registerCarrierNumberEditText(binding.phoneNumber)
        binding.ccpPicker.setPhoneNumberValidityChangeListener {
            viewModel.isPhoneNumberValid.set(it)
            Timber.d("phoneNumberWithCountryPicker: $it")
        }
    }

    private fun playVideoLoop() {
        // Looping is set on the MediaPlayer once it is prepared, so the clip restarts by itself
        // instead of stopping at the end.
        binding.videoViewUserAccount.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        val uri: Uri =
            Uri.parse("android.resource://" + this.packageName + "/" + R.raw.video)
        binding.videoViewUserAccount.setVideoURI(uri)
        binding.videoViewUserAccount.requestFocus()
        binding.videoViewUserAccount.start()
        binding.videoViewUserAccount.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(p0: MediaPlayer?, p1: Int, p2: Int): Boolean {
                // On a playback error the video view is hidden, so the form stays visible without
                // the background.
                binding.videoViewUserAccount.visibility = View.GONE
                return false
            }
        })
    }

    private fun closeView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("CommitPrefEdits")
    private fun clickSignOut() {
        binding.btnSignOut.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Warning")
                .setMessage("Are you sure want to sign out?")
                .setPositiveButton(android.R.string.yes) { p0, p1 ->
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                // If the token cannot be fetched, the user is still logged out,
                                // but the stored Authorization value is not cleared and no device
                                // logout is sent.
                                Timber.tag("FCM")
                                    .w("Fetching FCM registration token failed: ${task.exception}")
                                viewModel.logoutUser()
                                return@OnCompleteListener
                            }

                            // Get the FCM registration token
                            val token = task.result

                            // Log the token
                            Timber.tag("FCM").d(token)
                            //removing auth token from shared preferences
                            val sharedPreferences = getSharedPreferences("TELVITIA_PREFERENCE", 0)!!
                            val editor = sharedPreferences.edit()
                            // Overwrites the auth value with an empty string in the private
                            // preferences file rather than removing the key.
                            editor.putString("Authorization", "")
                            editor.apply()
                            mainViewModel.logoutDevice(token!!)
                            viewModel.logoutUser()
                            Timber.tag("FCM").d("token")


                        })
                    // These run as soon as the token request is issued, not inside its callback,
                    // so the login screen opens without waiting for logout; finishAffinity also
                    // closes the activities below this one in the task.
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun observeUser() {
        viewModel.userResponse.observe(this) {
            if (it != null) {
                Timber.d("observeUser: $it")
                binding.etFirstname.setText(it.firstName)
                binding.etlastname.setText(it.lastName)
                binding.phoneNumber.setText(it.phoneNumber)
                binding.etEmail.setText(it.email)
                try {
                    // countryCode is a string such as "44", parsed to 44 for the picker; a null or
                    // non-numeric value throws, is caught, and leaves the picker on its current
                    // country.
                    binding.ccpPicker.setCountryForPhoneCode(it.countryCode?.toInt()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                observeTextChange()
                binding.loading.visibility = View.GONE
            }


        }
    }

    private fun saveModifyChange() {
        binding.btnSave.setOnClickListener {
            // An invalid number skips the update request and shows a toast instead.
            if (viewModel.isPhoneNumberValid.get()!!) {
                binding.loading.visibility = View.VISIBLE
                val firstName = binding.etFirstname.text.toString()
                val lastName = binding.etlastname.text.toString()
                val toString = binding.phoneNumber.text.toString()
                val email = binding.etEmail.text.toString()
                val code = binding.ccpPicker.selectedCountryCode
                viewModel.updateUser(firstName, lastName, toString, email, code)
            } else {
                Toast.makeText(this, "Enter Valid Phone Number", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeUserUpdate() {
        viewModel.userUpdate.observe(this) {
            if (it != null) {
                binding.loading.visibility = View.GONE
                // Only a true result shows the confirmation dialog; false just hides the spinner.
                if (it) {
                    AlertDialog.Builder(this)
                        .setTitle("Saved")
                        .setMessage("Your account has been updated")
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }

            }
        }
    }

    private fun openChangePassword() {
        // Opens the password screen on top of this one, which stays in the back stack.
        binding.btnChangePassword.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ChangePasswordActivity::class.java
                )
            )
        }
    }

    private fun clickChangePassword() {

    }

    private fun clickSaveChanges() {

    }


    private fun observeTextChange() {

    }
}
