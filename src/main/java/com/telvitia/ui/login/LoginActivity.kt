/*
 * Drives the login screen: it plays a looping background video, asks once for location consent,
 * and validates typed credentials through LoginViewModel. A successful login does not navigate
 * directly; it asks UserAccountViewModel for the user, and only when that user arrives does the
 * screen log the login, open MainActivity with the task cleared, and send an application-open
 * usage log. The coordinates in lat and lng start at zero and are filled in by the LocationHelper
 * callback. Any login submitted before that callback fires sends 0.0 for both.
 */
package com.telvitia.ui.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.R
import com.telvitia.api.request.LogRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.databinding.ActivityLoginBinding
import com.telvitia.databinding.DialogPermissionBoxBinding
import com.telvitia.databinding.ItemVerificationBinding
import com.telvitia.ui.forgotpassword.ForgotPasswordActivity
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.newaccount.RegisterActivity
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.ui.useraccount.UserAccountViewModel
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.LocationHelper
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getCurrentTime
import com.telvitia.utils.getLocalTimestamp
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned only in the Allow handler of the location dialog; the location callback and the
     * permission-result forwarding both read it.
     */
    private lateinit var locationHelper: LocationHelper
    private lateinit var binding: ActivityLoginBinding
    /**
     * All four view models come from Koin; viewModel supplies the user fetch that finishes the
     * login flow.
     */
    private val loginViewModel: LoginViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private val viewModel: UserAccountViewModel by viewModel()
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()
    /**
     * Written by locationHelperCallback and read each time a login is submitted, from either the
     * button or the keyboard action.
     */
    var lat = 0.0
    var lng = 0.0
    private fun openForgotPassword() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results on so the helper can continue the permission request it started
        // in checkLocationPermission.
        if (!::locationHelper.isInitialized) {
            locationHelper = LocationHelper.getInstance(this, this, locationHelperCallback)
        }
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun openCreateAccount() {
        binding.createAccount.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW for it.
     */
    private fun openIntent(uri: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sharedPref = getSharedPreferences("TELVITIA_PREFERENCE", MODE_PRIVATE)
        // The flag is saved as true before the dialog is shown, so the dialog appears at most once
        // however the user answers it.
        if (!sharedPref.getBoolean("isLocationDialogOpen", false)) {
            showLocationPermissionDialog()
        }
        firebaseAnalytics("LoginScreen")
        val username = binding.username
        val password = binding.password
        val singIn = binding.singIn
        val progress = binding.progress
        // Guarded so this runs on a fresh start and not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            openForgotPassword()
        }
        openCreateAccount()



        // The usage-log result is only written to the debug log; nothing on screen depends on it.
        leaderboardViewModel.resultUsageLog.observe(this) {
            if (it.data?.url.isNullOrEmpty()) {
                Timber.d("resultUsageLog: url is emptyy")
            } else {
                Timber.d("resultUsageLog: ${it.data?.url}")
            }
        }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        //verification
        leaderboardViewModel.resultSendVerification.observe(this) {
            // A null value means no verification response, so no toast is shown.
            if (it == null) return@observe

            Toast.makeText(this, "Please check email for verification",Toast.LENGTH_SHORT).show()
        }
        homeViewModel.emailVerification.observe(this) {
            if (it == true) return@observe
        }


        // This is the second step of login: a successful loginResult calls openMainLayout, which
        // calls getUser, and the user lands here. finishAffinity removes this screen from the
        // task, so Back from MainActivity does not return to login.
        viewModel.userResponse.observe(this) {
            if (it != null) {
                logEventLogin(it.email.toString(), it.loginCount)
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("isTour", false)
                startActivity(intent)
                finishAffinity()

                try {
                    val localTimestamp = getLocalTimestamp()
                    val timeZone = getCurrentTime()
                    // Only local time, type, device and time of day are filled in; the content
                    // fields stay null. Any exception from building or sending the request is
                    // printed and swallowed, so navigation has already happened either way.
                    leaderboardViewModel.getUsageLog(
                        UsageLogRequest(
                            data = LogRequest(
                                localTimestamp = localTimestamp,
                                type = "APPLICATION_OPEN",
                                enterpriseAlexaSkill = null,
                                affirmationProgram = null,
                                affirmation = null,
                                soundTitle = null,
                                sound = null,
                                device = "Android",
                                payload = timeZone
                            )
                        )
                    )
                } catch (e: Exception) {
                    print(e)
                }
            }
        }
        loginViewModel.loginFormState.observe(this@LoginActivity) {
            // A null state is ignored; otherwise the button is enabled only when both fields are
            // valid. Errors are set when present, but a null error does not clear an existing one
            // here.
            val loginState = it ?: return@observe

            // disable login button unless both username / password is valid
            singIn.isEnabled = loginState.isDataValid

            if (loginState.usernameError != null) {
                username.error = getString(loginState.usernameError)
            }
            if (loginState.passwordError != null) {
                password.error = getString(loginState.passwordError)
            }
        }

        loginViewModel.loginResult.observe(this@LoginActivity) {
            // The spinner is hidden on either outcome. The error is a string resource id, and
            // success only starts the user fetch.
            val loginResult = it ?: return@observe

            progress.visibility = View.GONE
            loginResult.error?.let {
                showLoginFailed(it)
            }
            loginResult.success?.let {
                openMainLayout()
            }
        }

        // Both fields' watchers pass the full pair, so validation always sees the current username
        // and password together.
        username.afterTextChanged {
            loginViewModel.loginDataChanged(
                username.text.toString(), password.text.toString()
            )
        }

        password.apply {
            afterTextChanged {
                loginViewModel.loginDataChanged(
                    username.text.toString(), password.text.toString()
                )
            }

            // Unlike the button, this path neither checks for empty fields nor shows the progress
            // bar. Returning false leaves the action unconsumed, so the system's default handling
            // still runs.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> loginViewModel.login(
                        username.text.toString(), password.text.toString(), lat, lng
                    )
                }
                false
            }

            // Checks the email first, then the password, and shows one toast for the first empty
            // field. The spinner is shown and login is called only when both fields are filled.
            singIn.setOnClickListener {
                if (binding.username.text.toString().isNotEmpty()) {
                    if (binding.password.text.toString().isNotEmpty()) {
                        progress.visibility = View.VISIBLE
                        loginViewModel.login(
                            username.text.toString(), password.text.toString(), lat, lng
                        )
                    } else {
                        Toast.makeText(this@LoginActivity, "Enter password", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this@LoginActivity, "Enter Email Address", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

        // onResume also calls this, so the video is set up again each time the screen returns to
        // the foreground.
        playVideoLoop()

    }

    /**
     * A verification email is requested as soon as the dialog opens, and the non-cancelable dialog
     * shows the given email. Close opens PurchaseActivity flagged as coming from registration and
     * clears the task. Subscribe requests verification again and shows the loader.
     */
    fun showPurchaseDialog(email: String) {
        leaderboardViewModel.sendVerification()
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        val binding = ItemVerificationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)


        binding.tvWelcome2.text = email.toString()

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, PurchaseActivity::class.java)
            intent.putExtra("isFromRegister", true)
            intent.putExtra("isTour", false)
            startActivity(intent)
            finishAffinity()
        }

        binding.btnSubscribe.setOnClickListener {
            leaderboardViewModel.sendVerification()
            binding.loaderItem.visibility = View.VISIBLE
        }


        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }


    /**
     * Looping is set in the prepared listener because the MediaPlayer is only handed over once the
     * video is prepared. The error listener hides the view and returns false, which lets VideoView
     * run its own default error handling as well.
     */
    private fun playVideoLoop() {
        // Set OnPreparedListener to handle looping
        binding.videoViewLogin.setOnPreparedListener { mp ->
            mp.isLooping = true // Enable looping
        }

        // Set the video URI from resource
        val videoUri = Uri.parse("android.resource://$packageName/${R.raw.video}")
        binding?.videoViewLogin?.setVideoURI(videoUri)

        // Request focus and start playing
        binding?.videoViewLogin?.requestFocus()
        binding?.videoViewLogin?.start()

        // Hide the video view on playback errors
        binding.videoViewLogin.setOnErrorListener { mp, what, extra ->
            binding?.videoViewLogin?.visibility = View.GONE
            false
        }
    }

    private fun openMainLayout() {
        // Navigation does not happen here; it follows from the userResponse observer once the user
        // is loaded.
        viewModel.getUser()
    }


    private fun updateUiWithUser(model: LoggedInUserView) {
        // Builds the toast text as the welcome string followed by the display name, for example
        // "Welcome Ana".
        val welcome = getString(R.string.welcome)
        val displayName = model.displayName
        Toast.makeText(
            applicationContext, "$welcome $displayName", Toast.LENGTH_LONG
        ).show()
    }

    private fun showLoginFailed(@StringRes errorString: Int) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }

    private fun logEventLogin(email: String, loginCount: Int) {
        // Passes the email and login count to AppsFlyerUtil for login event tracking.
        AppsFlyerUtil.logEventLogin(email, loginCount)
    }


    private val locationHelperCallback = object : LocationHelper.LocationHelperCallback {
        // Stores the fix for later login calls and passes the same coordinates to the helper with
        // the flag set to true.
        override fun getLocation(lat: Double, lng: Double) {
            this@LoginActivity.lat = lat
            this@LoginActivity.lng = lng
            locationHelper.setLocationAppsFlyer(true, lat, lng)

        }

    }

    /**
     * Close only dismisses the dialog, so no LocationHelper is created and lat and lng stay 0.0.
     * Allow creates the helper through getInstance with this activity and the callback, then
     * starts the permission check.
     */
    private fun showLocationPermissionDialog() {
        // Get the shared preferences
        val sharedPref = getSharedPreferences("TELVITIA_PREFERENCE", MODE_PRIVATE)

        // Save the boolean value
        val editor = sharedPref.edit()
        editor.putBoolean("isLocationDialogOpen", true) // Set the value
        editor.apply() // Apply changes asynchronously
        editor.commit() // Commit changes synchronously
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        val binding = DialogPermissionBoxBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        // Title and body text are set in code rather than taken from the layout.
        binding.tvTitle.text = "Allow Wavelet to Access Your Location?"
        binding.tvSubTitle.text = "Wavelet needs to access your location to provide personalized content and suggestions based on where you are. This helps us tailor our service to better suit your needs. Location data is only used while you are actively using the app, ensuring your privacy. You can change this permission at any time in your settings."


        binding.btnClose.setOnClickListener {
            dialog.dismiss()

        }

        binding.btnAllow.setOnClickListener {
            dialog.dismiss()

            locationHelper = LocationHelper.getInstance(this, this, locationHelperCallback)
            locationHelper.checkLocationPermission()
        }

        dialog.show()
    }

}
