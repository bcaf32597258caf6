/*
 * Runs the new-account screen: a looping background video, a registration form whose checkboxes,
 * phone validity and time-zone choice are copied into CreateAccountViewModel, and a location
 * prompt whose result fills lat and lng. Tapping sign-in sends the form fields to createAccount,
 * and the successCreate, accountFormState and checkboxError observers hide the loader and then
 * either open PurchaseActivity or show the error. onCreate also requests PKCE credentials, which
 * setObserver stores in fields that customToastDialog later uses to build an OAuth authorize URL
 * for the embedded WebView. MyWebViewClient takes the authorization code from a finished page, and
 * a chain of observers exchanges it for a token, fetches a profile, posts that profile through
 * leaderViewModel and moves on to PurchaseActivity.
 */
package com.telvitia.ui.newaccount

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.telvitia.R
import com.telvitia.api.IdMeViewModel
import com.telvitia.api.request.AccessTokenRequest
import com.telvitia.databinding.ActivityRegisterBinding
import com.telvitia.databinding.DialogPermissionBoxBinding
import com.telvitia.databinding.ItemVerificationBinding
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.ui.useraccount.UserAccountViewModel
import com.telvitia.utils.LocationHelper
import com.telvitia.utils.Status
import com.telvitia.utils.firebaseAnalytics

import java.util.TimeZone

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * onCreate hands this activity to the layout binding as its click listener, and onClick picks the
 * action by comparing the clicked view against binding fields by identity.
 */
class RegisterActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityRegisterBinding
    /**
     * These start at 0.0 and change only when the location callback fires, so a sign-in tapped
     * before a fix arrives, or without permission, sends 0.0 and 0.0.
     */
    var lat = 0.0
    var lng = 0.0

    /**
     * Assigned lazily, either by the dialog's Allow button or by onRequestPermissionsResult, so
     * any other access has to allow for it being uninitialized.
     */
    private lateinit var locationHelper: LocationHelper
    /**
     * Set to the device's default zone display name in onCreate and replaced by the spinner item's
     * label each time onItemSelected fires.
     */
    private var timezoneSelected: String = ""

    /**
     * Koin's viewModel() delegates resolve on first access and are scoped to this activity, so
     * every observer below shares the same instances.
     */
    private val createAccountViewModel: CreateAccountViewModel by viewModel()
    private val leaderViewModel: LeaderboardViewModel by viewModel()
    private val idMeViewModel: IdMeViewModel by viewModel()
    private val viewModel: UserAccountViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * These stay empty until resultCodeVerifier reports SUCCESS, and both the authorize URL and
     * the token request are built from whatever they hold at that moment.
     */
    private var codeChallenge: String = ""
    private var codeVerifier: String = ""
    private var clientId: String = ""
    private var clientSecret: String = ""
    private var redirectUri: String = ""
    private var codeChallengeMethod: String = ""
    /**
     * Receives the authorization code that MyWebViewClient reads from a finished page, just before
     * that code goes into the token request.
     */
    private var mainCode: String = ""

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the activity was recreated or the dialog was never used, locationHelper is not
        // assigned yet, so it is built here first; otherwise the forwarding call below would throw
        // UninitializedPropertyAccessException.
        if (!::locationHelper.isInitialized) {
            locationHelper = LocationHelper.getInstance(this, this, locationHelperCallback)
        }
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private var locationHelperCallback: LocationHelper.LocationHelperCallback =
        object : LocationHelper.LocationHelperCallback {
            // Stores the fix in the activity fields that the next sign-in tap reads, then passes
            // the same coordinates back to locationHelper.
            override fun getLocation(lat: Double, lng: Double) {
                this@RegisterActivity.lat = lat
                this@RegisterActivity.lng = lng
                locationHelper.setLocationAppsFlyer(true, lat, lng)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        binding.onClick = this
        // Seeds the zone with the device default, so a value exists even if the spinner never
        // reports a selection.
        timezoneSelected = TimeZone.getDefault().displayName
        setContentView(binding.root)
        firebaseAnalytics("RegisterScreen");
        phoneNumberWithCountryPicker()
        // showLocationPermissionDialog writes this flag itself, so the prompt appears only the
        // first time the flag is missing. On later opens no dialog is shown and locationHelper is
        // created only by a permission result.
        val prefs = getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        val isDialogOpen = prefs.getBoolean("isLocationDialogOpen", false);
        if (!isDialogOpen) {
            showLocationPermissionDialog()
        }

        playVideoLoop()
        validateForm()
        initializeSpinner()
        observeCreateAccountResult()
        observeFormResult()


        // Requests the PKCE values early so they can be stored before the verification dialog
        // builds its URL. LiveData hands the latest value to the observer that setObserver
        // attaches next, even if the response comes back first.
        leaderViewModel.codeVerifier()
        setObserver()


        // Each of the four checkboxes follows the same pattern: the view-model flag is seeded from
        // the box's current state, which may be restored after recreation, and the listener then
        // keeps the flag equal to isChecked.
        if (binding.cbTermsOfService.isChecked) {
            createAccountViewModel.isTermsChecked.set(true)
        } else {
            createAccountViewModel.isTermsChecked.set(false)
        }

        binding.cbTermsOfService.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createAccountViewModel.isTermsChecked.set(true)
            } else {
                createAccountViewModel.isTermsChecked.set(false)
            }
        }

        if (binding.cbPrivacyPolicy.isChecked) {
            createAccountViewModel.isPrivacyPolicyChecked.set(true)
        } else {
            createAccountViewModel.isPrivacyPolicyChecked.set(false)
        }
        binding.cbPrivacyPolicy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createAccountViewModel.isPrivacyPolicyChecked.set(true)
            } else {
                createAccountViewModel.isPrivacyPolicyChecked.set(false)
            }
        }

        if (binding.cbNewsLetter.isChecked) {
            createAccountViewModel.isNewsLetterChecked.set(true)
        } else {
            createAccountViewModel.isNewsLetterChecked.set(false)
        }
        binding.cbNewsLetter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createAccountViewModel.isNewsLetterChecked.set(true)
            } else {
                createAccountViewModel.isNewsLetterChecked.set(false)
            }
        }


        if (binding.cbTracker.isChecked) {
            createAccountViewModel.isTracker.set(true)
        } else {
            createAccountViewModel.isTracker.set(false)
        }
        binding.cbTracker.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createAccountViewModel.isTracker.set(true)
            } else {
                createAccountViewModel.isTracker.set(false)
            }
        }

    }

    override fun onClick(view: View?) {
        // Views that match none of these branches fall through the when and nothing happens.
        when (view) {
            binding.btnLogin -> {
                onBackPressed()
            }

            binding.tvPrivacyPolicy -> {
                openLink("https://www.app-maker.example/app/privacy-policy")
            }

            binding.tvTermsOfService -> {
                openLink("https://www.app-maker.example/app/terms-of-service")
            }
        }
    }

    private fun playVideoLoop() {
        // Because the prepared listener is registered before the URI is set, looping is already on
        // whenever the player becomes ready.
        binding.videoViewCreateAccount.setOnPreparedListener {
            it.isLooping = true
        }
        // An android.resource URI made from the package name and the raw resource id lets
        // VideoView play the bundled file.
        val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.video)
        binding.videoViewCreateAccount.setVideoURI(videoUri)

        binding.videoViewCreateAccount.requestFocus()

        binding.videoViewCreateAccount.start()

        // Returning true marks the error as handled, so VideoView shows no error dialog; the video
        // view is hidden and the form stays usable.
        binding.videoViewCreateAccount.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                binding.videoViewCreateAccount.visibility = View.GONE
                return true
            }
        })
    }

    private fun initializeSpinner() {

        // The spinner's context carries the form's dark theme overlay, so its rows read light on navy.
        val adapter = ArrayAdapter<com.telvitia.domain.model.TimeZone>(
            binding.timeZone.context,
            R.layout.spinner_item,
            com.telvitia.domain.model.TimeZone.values()
        )

        binding.timeZone.adapter = adapter
        binding.timeZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapter: AdapterView<*>?,
                v: View?,
                position: Int,
                id: Long
            ) {
                val posItem = adapter?.getItemAtPosition(position)
                // The adapter is filled only from TimeZone.values(), so the cast holds for every
                // position. createAccount receives the entry's label, not the enum name.
                val posId = (posItem as com.telvitia.domain.model.TimeZone).label
                timezoneSelected = posId
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {
            }
        }
    }

    private fun phoneNumberWithCountryPicker() {
        // Registering the edit text lets the picker check the typed number against the selected
        // country and report the result through the validity listener below.
        binding.ccpPicker.registerCarrierNumberEditText(binding.phoneNumber)
        binding.ccpPicker.setOnCountryChangeListener {
            Toast.makeText(
                this,
                binding.ccpPicker.selectedCountryCode,
                Toast.LENGTH_SHORT
            ).show()
        }
        // createAccount gets the number text and the selected country code as separate arguments,
        // and the view model learns whether they form a valid number only through this flag.
        binding.ccpPicker.setPhoneNumberValidityChangeListener { isValid ->
            if (isValid) {
                createAccountViewModel.isPhoneNumberValid.set(true)
                Timber.d("phoneNumberWithCountryPicker: true")
            } else {
                createAccountViewModel.isPhoneNumberValid.set(false)
                Timber.d("phoneNumberWithCountryPicker: false")
            }
        }

    }

    /**
     * Only the sign-in button is wired here; the checking happens in createAccount. Each field is
     * read when the button is tapped, and the loader shown first is hidden by whichever of
     * successCreate, accountFormState or checkboxError emits next.
     */
    private fun validateForm() {

        binding.singIn.setOnClickListener {
            binding.loader.visibility = View.VISIBLE
            createAccountViewModel.createAccount(
                email = binding.emailAddress.text.toString(),
                emailConfirmation = binding.confirmEmailAddress.text.toString(),
                firstname = binding.etFirstname.text.toString(),
                lastname = binding.etlastname.text.toString(),
                password = binding.password.text.toString(),
                confirmPassword = binding.confirmPassword.text.toString(),
                phoneNumber = binding.phoneNumber.text.toString(),
                timezone = timezoneSelected,
                lat = lat,
                lng = lng,
                countryCode = binding.ccpPicker.selectedCountryCode.toString()
            )
        }
    }

    private fun openLink(url: String) {
        // ACTION_VIEW gives the URL to whatever app handles it; if no app can, startActivity
        // throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun observeFormResult() {
        createAccountViewModel.accountFormState.observe(this) {
            // The loader is hidden before the null check, so even a null state clears it. A
            // non-null state is shown as an alert with its title and message and one OK button
            // that only closes it.
            binding.loader.visibility = View.GONE
            it ?: return@observe

            val builder = AlertDialog.Builder(this)
            builder.setTitle(it.title)
            builder.setMessage(it.message)
                .setNeutralButton(getString(R.string.ok)) { _, _ -> }
            builder.show()
        }
    }

    private fun observeCreateAccountResult() {
        createAccountViewModel.successCreate.observe(this) {
            binding.loader.visibility = View.GONE
            // On success the user is refreshed, though the userResponse observer only logs it, and
            // PurchaseActivity opens without finishing this activity, so Back returns to the form.
            // A null or false value only hides the loader.
            if (it != null && it) {
                viewModel.getUser()
                openMembershipLayout();
            }

        }

        createAccountViewModel.checkboxError.observe(this) {
            binding.loader.visibility = View.GONE
            // The emitted value is used directly as the toast text.
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    fun showPurchaseDialog(email: String) {
        // A verification email is requested when the dialog opens and again on each subscribe tap,
        // and the result toast comes from the resultSendVerification observer.
        leaderViewModel.sendVerification()
        val dialog = Dialog(this)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setGravity(Gravity.CENTER)
        val dialogBinding = ItemVerificationBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The dialog cannot be cancelled, so the close button is the only way out; it opens
        // PurchaseActivity with isFromRegister set and clears the task with finishAffinity.
        dialog.setCancelable(false)
        dialogBinding.tvWelcome2.text = email
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this@RegisterActivity, PurchaseActivity::class.java)
            intent.putExtra("isFromRegister", true)
            intent.putExtra("isTour",false)
            startActivity(intent)
            finishAffinity()
        }
        dialogBinding.btnSubscribe.setOnClickListener {
            leaderViewModel.sendVerification()
            dialogBinding.loaderItem.visibility = View.VISIBLE
        }

        dialog.show()
    }

    private fun openMembershipLayout() {
        // Unlike the other navigation paths, this launch passes no extras and leaves this activity
        // on the back stack.
        startActivity(Intent(this, PurchaseActivity::class.java))
    }

    fun customToastDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.selected_slot_popup)
        // The width is 85% of the whole display width taken from system resources; for example,
        // 1080 px wide gives (1080 * 0.85).toInt() = 918.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // With !!, a layout that lacks either id fails here with a NullPointerException before the
        // dialog is shown.
        val txtSkip = dialog.findViewById<TextView>(R.id.tvSkip)!!
        val btnVerification = dialog.findViewById<MaterialButton>(R.id.btnVerification)!!
        // Skipping opens MainActivity with isTour false and finishAffinity clears every activity
        // in the task below it.
        txtSkip.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isTour",false)
            startActivity(intent)
            finishAffinity()

        }
        // Swaps the sign-in button for the WebView and starts the authorization-code request. The
        // base URL comes from the system property when it is set, and the client id, redirect URI,
        // challenge and method come from the stored credential fields.
        btnVerification.setOnClickListener {
            dialog.dismiss()
            binding.webView.visibility = View.VISIBLE
            binding.singIn.visibility = View.GONE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = MyWebViewClient()
            binding.webView.loadUrl("${System.getProperty("telvitia.idme.url") ?: "https://api.id.me/"}oauth/authorize?client_id=${clientId}&redirect_uri=${redirectUri}&response_type=code&scope=military&code_challenge=${codeChallenge}&code_challenge_method=${codeChallengeMethod}")
        }
        dialog.show()
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted: " + url)
        }

        /**
         * Every finished page is checked for a code query parameter, not only the redirect target.
         * The first page that has one hides the WebView and sends an authorization_code exchange
         * with the stored verifier; a redirect page without a code only shows a toast.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished: " + url)
            val uri = Uri.parse(url)
            val code = uri.getQueryParameter("code")
            if (code != null) {
                Timber.d("WebViewCode: " + code)
                mainCode = code
                binding.webView.visibility = View.GONE
                val mAccessTokenRequest = AccessTokenRequest(
                    mainCode.toString(),
                    clientId.toString(),
                    clientSecret.toString(),
                    redirectUri.toString(),
                    "authorization_code",
                    codeVerifier.toString()
                )
                idMeViewModel.getAccessToken(mAccessTokenRequest)
            } else if (url != null && url.startsWith(redirectUri)) {
                Toast.makeText(
                    this@RegisterActivity,
                    "WebViewCode is empty, Try again",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            // The default result lets the WebView load every navigation itself, including the
            // redirect, so onPageFinished sees the redirect URL.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {

            // Load errors are only logged, and the WebView stays visible in whatever state it
            // reached.
            Timber.d("onReceivedError: " + error)
        }
    }


    /**
     * Attaches every observer to this activity's lifecycle. The ID verification steps run in order
     * through resultCodeVerifier, the WebView code, responseToken, responseIdmeProfile and
     * resultProfileResponse, and each step is started by the previous observer's SUCCESS branch.
     */
    private fun setObserver() {

        homeViewModel.emailVerification.observe(this) {
            // Only true navigates; it opens PurchaseActivity with the same extras as the other
            // verified paths and clears the task, and false or null does nothing.
            if (it == true) {
                Toast.makeText(
                    this@RegisterActivity,
                    "User email verified Successfully.",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent(this@RegisterActivity, PurchaseActivity::class.java)
                intent.putExtra("isFromRegister", true)
                intent.putExtra("isTour",false)
                startActivity(intent)
                finishAffinity()
            }
        }

        viewModel.userResponse.observe(this) {
            if (it == null) {
                return@observe
            }
            Timber.d("setObserverUserResponse: " + it)
        }
        leaderViewModel.resultSendVerification.observe(this) {
            // Any non-null result shows the same toast, whatever the response contains.
            if (it == null) {
                return@observe
            }
            Toast.makeText(
                this@RegisterActivity,
                "Please check email for verification",
                Toast.LENGTH_SHORT
            ).show()
        }
        leaderViewModel.resultCodeVerifier.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    // Each field is read with !!, so a SUCCESS whose data lacks any of them throws
                    // here. LOADING and ERROR leave the fields empty.
                    codeChallenge = it.data!!.codeChallenge!!
                    codeVerifier = it.data.codeVerifier!!
                    clientId = it.data.client_id!!
                    clientSecret = it.data.client_secret!!
                    redirectUri = it.data.redirect_uri!!
                    codeChallengeMethod = it.data.code_challenge_method!!
                    Timber.d("observerIdmeCred challenge: " + codeChallenge)
                    Timber.d("observerIdmeCred id: " + clientId)
                    Timber.d("observerIdmeCred uri: " + redirectUri)
                    Timber.d("observerIdmeCred method: " + codeChallengeMethod)
                }

                Status.ERROR -> {
                }
            }
        }
        idMeViewModel.responseToken.observe(this) {
            when (it.status) {
                Status.LOADING -> {

                }

                Status.SUCCESS -> {
                    // The string template turns a null access_token into the text "null" instead
                    // of failing; the data itself is still forced with !!.
                    idMeViewModel.getIdmeProfile("${it.data!!.access_token}")

                }

                Status.ERROR -> {
                    Timber.d("observerIdmeCred: " + it.message)

                }
            }
        }
        idMeViewModel.responseIdmeProfile.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE

                }

                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    Timber.d("observerIdme Profile: " + it.data)
                    // The profile is handed on to leaderViewModel, and resultProfileResponse below
                    // reports the outcome of that call.
                    leaderViewModel.profileResponse(it.data!!)
                }

                Status.ERROR -> {
                    Timber.d("observerIdme Pro: " + it.message)
                    binding.loader.visibility = View.GONE
                }
            }
        }
        leaderViewModel.resultProfileResponse.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    Timber.d("observerIdme: status " + it.data!!.status)
                    // finishAffinity removes this screen and everything under it, so Back from
                    // PurchaseActivity cannot return to the form. On ERROR the server message is
                    // shown as a toast.
                    viewModel.getUser()
                    Toast.makeText(this, "Verification complete", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this@RegisterActivity, PurchaseActivity::class.java)
                    intent.putExtra("isFromRegister", true)
                    intent.putExtra("isTour",false)
                    startActivity(intent)
                    finishAffinity()
                }

                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    Timber.d("observerIdme: status")
                    Toast.makeText(this@RegisterActivity, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    private fun showLocationPermissionDialog() {
        val prefs = getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The shown flag is written before the dialog appears, so closing the prompt without
        // allowing still stops it from showing on later opens.
        editor.putBoolean("isLocationDialogOpen", true);
        editor.apply()
        editor.commit()
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setGravity(Gravity.CENTER)
        val dialogBinding = DialogPermissionBoxBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.tvTitle.text = "Allow Brightwell to Access Your Location?"
        dialogBinding.tvSubTitle.text =
            "Brightwell needs to access your location to provide personalized content and suggestions based on where you are. This helps us tailor our service to better suit your needs. Location data is only used while you are actively using the app, ensuring your privacy. You can change this permission at any time in your settings."

        // Close leaves locationHelper unassigned, so lat and lng stay 0.0 unless a permission
        // result arrives later.
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btnAllow.setOnClickListener {
            dialog.dismiss()
            // Only Allow builds the helper with this activity's callback and starts the permission
            // check, whose answer returns through onRequestPermissionsResult.
            locationHelper = LocationHelper.getInstance(this, this, locationHelperCallback)
            locationHelper.checkLocationPermission()
        }
        dialog.show()
    }
}
