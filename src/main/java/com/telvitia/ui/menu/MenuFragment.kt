/*
 * Builds the menu tab. It labels the rows, wires click handlers that open other screens or
 * external pages, keeps some entries locked behind a subscription flag, runs an ID.me OAuth
 * authorization-code flow with PKCE inside an embedded WebView, and shares a referral link. On
 * view creation it asks LeaderboardViewModel for PKCE credentials, and setObserver copies them
 * into fields that openIdmeVerification later uses to build the authorize URL. MyWebViewClient
 * takes the code from the redirect, IdMeViewModel exchanges it for a token and then a profile, and
 * LeaderboardViewModel's handling of that profile decides the closing toast. HomeViewModel's user
 * data is refreshed on every resume and feeds observers that cache entitlement and activity in
 * fields and shared preferences, which control the membership row and the gated entries.
 */
package com.telvitia.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.Observer

import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.telvitia.api.IdMeViewModel
import com.telvitia.api.request.AccessTokenRequest
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentMenuBinding
import com.telvitia.ui.aiChatbot.AIChatBotActivity
import com.telvitia.ui.courses.CourseListActivity
import com.telvitia.ui.healthBioMetric.HealthBioMetricActivity
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.leaderboard.LeaderboardActivity
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.ui.settings.SettingsActivity
import com.telvitia.ui.useraccount.UserAccountActivity
import com.telvitia.ui.useraccount.UserAccountViewModel
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.implementAppsFlyer
import com.telvitia.utils.setSubscriptionPurchased

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class MenuFragment : BaseFragment() {

    private lateinit var binding: FragmentMenuBinding
    private val homeViewModel by viewModel<HomeViewModel>()
    private val leaderViewModel by viewModel<LeaderboardViewModel>()
    private val idMeViewModel by viewModel<IdMeViewModel>()
    private val viewModel : UserAccountViewModel by viewModel()
    /**
     * Becomes true once a non-null entitlement or active user id arrives. Until then the
     * membership row only shows a wait toast.
     */
    private var isSubscriptionGet = false
    private var userActive = false
    private var subscriptionTierUser = ""
    private var sourceEntitlement = ""
    private var userIdActive = ""
    /**
     * Any non-empty value counts as a completed ID.me verification and blocks the flow from
     * starting again.
     */
    private var userIdVerifications = ""

    /**
     * These OAuth and PKCE values stay empty until resultCodeVerifier reports SUCCESS. Until then a
     * tap on the ID.me row asks for them again instead of building a URL.
     */
    private var codeChallenge = ""
    private var codeVerifier = ""
    private var clientId = ""
    private var clientSecret = ""
    private var redirectUri = ""
    private var codeChallengeMethod = ""
    /**
     * Holds the last authorization code taken from a matching redirect.
     */
    private var mainCode = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so every method below that touches it must run after this
        // inflation.
        binding = FragmentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.e("--- menu view created")
        // The WebView stays hidden until the ID.me row is tapped, and it is hidden again once a
        // code is captured.
        binding.webView.visibility = View.GONE
        setNamesMenu()
        openFacebook()
        openInstagram()
        openPrivacyPolicy()
        openTermsOfService()
        openAbout()
        // At this point the fields still hold their initial values. The listener reads the
        // fragment fields at click time, so later observer updates are still seen.
        openMembership(userActive, subscriptionTierUser, userIdActive)
        openUserAccount()
        openChatBot()
        openCourses()
        startTour()
        openHealthBioMetric()
        openMenuSettings()
        openLeaderboard()
        // The fetch starts before setObserver registers its observer. That order is fine because
        // LiveData hands its latest value to an observer when it becomes active.
        leaderViewModel.codeVerifier()
        setObserver()
        openIdmeVerification()
        observerSourceEntitlement()
        observerUserActive()
        observerUserIdActive()
        observerUserIdVerification()
        // Records a menu page view event through the AppsFlyer helper.
        implementAppsFlyer(requireContext(), "Menu page", "Tabbar/ Menu page", "Menu page")

        binding.version.text = "Version 1.5.1"

        binding.referralFriend.setOnClickListener {
            copyShareInviteLink()
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-fetching the user on every resume pushes fresh values into the four observers
        // registered in onViewCreated.
        homeViewModel.getUser()
    }

    private fun observerSourceEntitlement() {
        homeViewModel.sourceEntitlement.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so cached values are never cleared back to empty.
            if(it == null) return@observe
            isSubscriptionGet = true
            sourceEntitlement = it

            // Persists the entitlement in the TELVITIA_PREFERENCE store so the value outlives this
            // fragment.
            requireActivity().getSharedPreferences(
                "TELVITIA_PREFERENCE", Context.MODE_PRIVATE
            ).edit().putString("memberSourceEntitlement", sourceEntitlement).apply()
            // This can only hide the membership row; no path shows it again.
            visibilityMembershipView(sourceEntitlement)
        }
    }

    private fun observerUserActive() {
        homeViewModel.userActive.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            userActive = it
            // Stores the flag with setSubscriptionPurchased. The gated handlers below check
            // getSubscriptionPurchased at click time, not when the view is created.
            requireContext().setSubscriptionPurchased(userActive)
        }
    }

    private fun observerUserIdActive() {
        homeViewModel.userIdActive.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            // Also unlocks the membership row, so either this value or an entitlement is enough.
            isSubscriptionGet = true
            userIdActive = it
            requireActivity().getSharedPreferences(
                "TELVITIA_PREFERENCE", Context.MODE_PRIVATE
            ).edit().putString(
                "memberUserIdActive",
                userIdActive
            ).apply()

        }
    }

    private fun observerUserIdVerification() {
        homeViewModel.userIdVerification.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            // An empty string leaves verification looking incomplete, while any other text marks
            // it done.
            userIdVerifications = it
        }
    }

    private fun setNamesMenu() {
        binding.menuUserAccount.setName("My Info")
        binding.menuMembership.setName("Manage Membership")
        binding.idmeVerification.setName("ID.me Verification")
        binding.menuSettings.setName("App Settings")
        binding.menuFaqs.setName("FAQs")
        binding.menuTour.setName("Guided Tour")
        binding.menuChatAi.setName("AI CHATBOT")
        binding.menuTerms.setName("Terms Of Service")
        binding.menuPrivacyPolicy.setName("Privacy Policy")
        binding.layoutHealthBioMetric.setName("Health Biometrics")
        binding.layoutCourses.setName("Courses")
        binding.layoutLeaderboard.setName("Leaderboard")
        binding.menuReferral.setName("Refer to friend")
    }

    private fun openMenuSettings() {
        binding.settingsView.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
    }

    private fun openCourses() {
        binding.llCourses.setOnClickListener {

            // The dialog path casts the context to MainActivity, so this fragment must be hosted
            // by MainActivity or the cast throws.
            if (!requireContext().getSubscriptionPurchased()) {
                (getContext() as MainActivity).showPurchaseDialog()
                return@setOnClickListener
            }

            startActivity(Intent(requireContext(), CourseListActivity::class.java))
        }
    }

    private fun startTour() {
        binding.guidedTourView.setOnClickListener{
            AppsFlyerUtil.logEventStartGuideTour()
            startActivity(Intent(requireContext(), GuideTourActivity::class.java))
        }
    }

    private fun openUserAccount() {
        binding.userAccountView.setOnClickListener {
            startActivity(Intent(requireContext(), UserAccountActivity::class.java))
        }
    }

    private fun openLeaderboard() {
        binding.llLeaderboard.setOnClickListener {

            if (!requireContext().getSubscriptionPurchased()) {
                (getContext() as MainActivity).showPurchaseDialog()
                return@setOnClickListener
            }

            startActivity(Intent(requireContext(), LeaderboardActivity::class.java))
        }
    }

    private fun openChatBot() {
        binding.aiChatView.setOnClickListener {
            startActivity(Intent(requireContext(), AIChatBotActivity::class.java))
        }
    }

    private fun openHealthBioMetric() {
        binding.llHealthBioMetric.setOnClickListener {

            if (!requireContext().getSubscriptionPurchased()) {
                (getContext() as MainActivity).showPurchaseDialog()
                return@setOnClickListener
            }

            // Starts the activity for a result tagged with request code 101.
            startActivityForResult(Intent(requireContext(), HealthBioMetricActivity::class.java),
               101)
        }
    }

    /** The biometrics screen's result (request 101) goes to MainActivity, which opens the pick. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) (activity as MainActivity).onHealthBioMetricResult(resultCode, data)
    }

    private fun visibilityMembershipView(sourceEntitlement: String) {
        // This is an exact, case-sensitive match, and any other entitlement leaves the row
        // visible.
        if (sourceEntitlement == "Company"){
            binding.membershipView.visibility = View.GONE
        }
    }

    private fun openMembership(
        userActive: Boolean,
        subscriptionTierUser: String,
        userIdActive: String
    ) {
        binding.membershipView.setOnClickListener {
            // If neither entitlement nor active id has arrived, the tap only shows a toast and
            // nothing opens.
            if (isSubscriptionGet) {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                // The qualifier picks the field rather than the shadowing parameter, which would
                // still hold the empty value passed at setup.
                intent.putExtra("userIdActive", this@MenuFragment.userIdActive)
                intent.putExtra("source", sourceEntitlement)
                intent.putExtra("isBlockedScreen", true)

                Timber.e("--- put data: ${intent.extras}")

                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Please wait...", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun openAbout() {
        binding.faqsView.setOnClickListener {
            openIntent("https://www.exampleapp.example/app/faq")
        }
    }

    private fun openTermsOfService() {
        binding.termsView.setOnClickListener {
            openIntent("https://www.exampleapp.example/app/terms-of-service/")
        }
    }

    private fun openPrivacyPolicy() {
        binding.privacyPolicyView.setOnClickListener {
            openIntent("https://www.exampleapp.example/app/privacy-policy")
        }
    }

    private fun openFacebook() {
        binding.facebookIcon.setOnClickListener {
            openIntent("https://www.facebook.com/exampleapp")
        }

        binding.tiktokIcon.setOnClickListener{
            openIntent("https://www.tiktok.com/@exampleapp")
        }

        binding.linkedInIcon.setOnClickListener{
            openIntent("https://www.linkedin.com/company/exampleapp")
        }
    }

    private fun openInstagram() {
        binding.instagramIcon.setOnClickListener {
            openIntent("https://www.instagram.com/exampleapp/")
        }
    }

    private fun openIntent(uri: String) {
        // Opens the parsed URI with ACTION_VIEW. If no installed app can handle it, startActivity
        // throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun openIdmeVerification() {
        binding.idmeView.setOnClickListener {

            Timber.d("openIdmeVerification: ${userIdVerifications}")
            if (userIdVerifications.isNotEmpty()) {

                // Disabling the row stops further taps from reaching this listener once
                // verification is known to be done.
                binding.idmeVerification.message.isEnabled = false
                binding.idmeView.isEnabled = false
                Toast.makeText(context, "Verification already completed", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if(userIdVerifications.isNotEmpty()) {
                return@setOnClickListener
            }

            if (clientId.isEmpty() || redirectUri.isEmpty() || codeChallenge.isEmpty()) {
                leaderViewModel.codeVerifier()
                Toast.makeText(context, "Please wait...", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            binding.webView.visibility = View.VISIBLE
            // JavaScript and the custom client are set before loadUrl so the first page load
            // already goes through MyWebViewClient.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = MyWebViewClient()
            // Requests an authorization code with scope military. The server later checks the
            // codeVerifier sent in the token request against the code_challenge sent here.
            binding.webView.loadUrl("${System.getProperty("telvitia.idme.url") ?: "https://api.id.me/"}oauth/authorize?client_id=$clientId&redirect_uri=$redirectUri&response_type=code&scope=military&code_challenge=$codeChallenge&code_challenge_method=${codeChallengeMethod}")
        }
    }

    private fun setObserver() {
        leaderViewModel.resultCodeVerifier.observe(viewLifecycleOwner) {
            // LOADING and ERROR do nothing, so the fields keep whatever values they held before.
            when (it.status) {

                com.telvitia.utils.Status.LOADING -> {

                }

                com.telvitia.utils.Status.SUCCESS -> {
                    // The non-null assertion throws if a SUCCESS result arrives without data.
                    codeChallenge = it.data!!.codeChallenge
                    codeVerifier = it.data.codeVerifier
                    clientId = it.data.client_id
                    clientSecret = it.data.client_secret
                    redirectUri = it.data.redirect_uri
                    codeChallengeMethod = it.data.code_challenge_method
                    Timber.d("observerIdmeCred challenge: $codeChallenge")
                    Timber.d("observerIdmeCred verifier received")
                    Timber.d("observerIdmeCred id: $clientId")
                    Timber.d("observerIdmeCred secret received")
                    Timber.d("observerIdmeCred uri: $redirectUri")
                    Timber.d("observerIdmeCred method: $codeChallengeMethod")
                }

                com.telvitia.utils.Status.ERROR -> {

                }

            }
        }

        idMeViewModel.responseToken.observe(viewLifecycleOwner) {
            when (it.status) {

                com.telvitia.utils.Status.LOADING -> {

                }

                com.telvitia.utils.Status.SUCCESS -> {
                    Timber.d("observerIdmeCredToken received")
                    // Chains the token straight into the profile request, whose result is handled
                    // by the next observer.
                    idMeViewModel.getIdmeProfile("${it.data!!.access_token}")
                }

                com.telvitia.utils.Status.ERROR -> {
                    Timber.d("observerIdmeCred: ${it.message}")
                    Toast.makeText(requireContext(), "Verification failed, Try again", Toast.LENGTH_SHORT).show()
                }

            }
        }

        idMeViewModel.responseIdmeProfile.observe(viewLifecycleOwner) {
            when (it.status) {

                com.telvitia.utils.Status.LOADING -> {

                }

                com.telvitia.utils.Status.SUCCESS -> {
                    Timber.d("observerIdme Profile: ${it.data}")
                    // Forwards the ID.me profile to LeaderboardViewModel. Its
                    // resultProfileResponse drives the success or error toast below.
                    leaderViewModel.profileResponse(it.data!!)
                }

                com.telvitia.utils.Status.ERROR -> {
                    Timber.d("observerIdme Pro: ${it.message}")
                }

            }
        }
        leaderViewModel.resultProfileResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                com.telvitia.utils.Status.LOADING -> {

                }

                com.telvitia.utils.Status.SUCCESS -> {
                    Timber.d("observerIdme: status ${it.data!!}")

                    Toast.makeText(
                        requireContext(),
                        "Verification complete",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                com.telvitia.utils.Status.ERROR -> {
                    Timber.d("observerIdme: status")
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Watches page loads in the ID.me WebView and starts the token exchange when the redirect
     * target finishes loading.
     */
    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning the default lets the WebView load every URL itself, including the
            // redirect. The code is therefore read in onPageFinished rather than here.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished: $url")
            // The OAuth redirect carries the authorization code in the "code" query parameter
            val Uri = android.net.Uri.parse(url)
            // A code is taken only when the finished URL matches the redirect. Other pages, or a
            // redirect with no code query parameter, fall to the run branch; only the redirect
            // shows the toast.
            val webViewCode = if (isRedirectTarget(Uri)) Uri.getQueryParameter("code") else null
            webViewCode?.let {
                Timber.d("WebViewCode: $it")
                mainCode = webViewCode
                // Hides the WebView once the code has been taken from the redirect.
                binding.webView.visibility = View.GONE
                // The arguments go in this order: code, client id, client secret, redirect URI,
                // grant type, verifier. The verifier must be the one paired with the challenge
                // used in the authorize URL.
                val request = AccessTokenRequest(
                    mainCode.toString(),
                    clientId.toString(),
                    clientSecret.toString(),
                    redirectUri.toString(),
                    "authorization_code",
                    codeVerifier.toString()
                )

                Timber.d("onPageFinished: requesting access token")
                idMeViewModel.getAccessToken(request)

            } ?: run {
                if (isRedirectTarget(Uri)) {
                    Toast.makeText(
                        requireContext(),
                        "WebViewCode is empty, Try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            Timber.d("onReceivedError: $error")
        }

        private fun isRedirectTarget(uri: android.net.Uri): Boolean {
            // With no redirect URI yet, nothing matches, so no code can be taken before the
            // credentials arrive.
            if (redirectUri.isEmpty()) return false
            val expected = android.net.Uri.parse(redirectUri)
            // Scheme and host compare case-insensitively and ports compare exactly, with both
            // returning -1 when absent. Trailing slashes are trimmed, so an expected path of /cb/
            // matches a loaded /cb?code=abc, and the code abc is taken.
            return uri.scheme.equals(expected.scheme, ignoreCase = true) &&
                uri.host.equals(expected.host, ignoreCase = true) &&
                uri.port == expected.port &&
                (uri.path ?: "").trimEnd('/') == (expected.path ?: "").trimEnd('/')
        }
    }

    /**
     * Fetches the user, then makes the invite link with the user's id once it is there.
     */
    private fun copyShareInviteLink() {
        viewModel.getUser()
        viewModel.userResponse.observe(viewLifecycleOwner, object : Observer<UserUiModel> {
            override fun onChanged(value: UserUiModel) {
                viewModel.userResponse.removeObserver(this)
                shareInviteLink(value.id)
            }
        })
    }

    /**
     * Generates an invite link and opens the share sheet with it
     */
    private fun shareInviteLink(userId: String) {
        // Uses AppsFlyer's ShareInviteHelper to get a link generator, which is configured with a
        // parameter, campaign and channel before generation.
        val shareLinkGenerator  = ShareInviteHelper.generateInviteUrl(requireActivity())

        // Puts the current userId into the deep_link_sub2 parameter of the invite link.
        shareLinkGenerator.addParameter("deep_link_sub2", userId)
        shareLinkGenerator.setCampaign("summer_sale")
        shareLinkGenerator.setChannel("mobile_share")
        Timber.d("Link params:" +shareLinkGenerator.userParams )
        val listener: CreateOneLinkHttpTask.ResponseListener = object : CreateOneLinkHttpTask.ResponseListener {

                // Receives the generated link and sends it as plain text through the system share
                // chooser.
                override fun onResponse(s: String) {
                    Timber.d("Share invite link: $s")

                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, s)
                    sendIntent.type = "text/plain"

                    // Passing null as the chooser title shows the system's default title.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }

                override fun onResponseError(s: String) {
                    // On failure the error is only logged, and no share sheet opens.
                    Timber.d("onResponseError called")
                }
            }

        // Link generation runs asynchronously, and exactly one of the two listener callbacks
        // reports the outcome.
        shareLinkGenerator.generateLink(requireActivity(), listener)
    }
}
