/*
 * Holds the splash screen for two seconds, then asks WelcomeViewModel to check the stored login
 * and routes on the LiveData it posts back. A true login result opens the welcome screen. A false
 * one opens MainActivity and sends an APPLICATION_OPEN usage log through LeaderboardViewModel. A
 * true purchase result also opens MainActivity. The email-verification result either opens
 * MainActivity or shows a verification dialog that leads to PurchaseActivity. The main-thread
 * Handler holds the only pending work and is cleared in onDestroy. A separate AppsFlyer listener
 * only logs what a deep link contains.
 */
package com.telvitia.ui.welcome

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.telvitia.R
import com.telvitia.api.request.LogRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.common.BaseActivity
import com.telvitia.databinding.ItemVerificationBinding
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getCurrentTime
import com.telvitia.utils.getLocalTimestamp
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SplashActivity : BaseActivity() {

    /**
     * Koin resolves these view models lazily, on first access; observerNavigation is the first
     * place that touches each of them.
     */
    private val viewModel: WelcomeViewModel by viewModel()
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Tied to the main looper, so the delayed check runs on the UI thread, where the view model's
     * LiveData is set.
     */
    private val validateUserLoginHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        firebaseAnalytics(this,"SplashScreen")

        // Observers are attached with this activity as lifecycle owner, so they stop receiving
        // results once it is destroyed.
        observerNavigation()

        // The 2000 ms delay is the minimum time the splash layout stays visible before any
        // navigation can start.
        validateUserLoginHandler.postDelayed({
            viewModel.validateUserLogin()
        }, 2000)

    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, so a check still waiting when
        // the screen is closed within the two seconds never runs.
        validateUserLoginHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun observerNavigation() {

        // Comparing with true sends both false and null to the else branch, which opens the
        // verification dialog with an empty email string.
        homeViewModel.emailVerification.observe(this) {
            if(it == true) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("isTour", false)
                startActivity(intent)
                this.finish()
            } else {
                showPurchaseDialog("")
            }
        }

        viewModel.showLoginResult.observe(this) {
            // A null value is ignored; the view model posts null when no token is stored at all.
            if(it != null) {
                // True means the stored token is empty. finishAffinity clears this task's
                // activities, so back from WelcomeActivity does not return to the splash screen.
                if (it) {
                    startActivity(Intent(this, WelcomeActivity::class.java))
                    this.finishAffinity()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("isTour", false)
                    startActivity(intent)
                    this.finish()
                    // finish only schedules destruction, so this request is still sent. Any
                    // exception from the timestamp helpers or the request is caught and printed,
                    // leaving the navigation that has already started unaffected.
                    try{
                        val localTimestamp = getLocalTimestamp()
                        val currentTime = getCurrentTime()
                        leaderboardViewModel.getUsageLog(UsageLogRequest(LogRequest(localTimestamp, "APPLICATION_OPEN", null, null, null, null, null, "Android", currentTime)))
                    }catch (e: Exception) {
                        print(e)
                    }
                }
            }
        }

        // Only true navigates. Here MainActivity is opened without the isTour extra.
        viewModel.showPurchaseResult.observe(this) {
            if(it == true) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // The usage-log response is only logged; an empty or missing url takes the second branch.
        leaderboardViewModel.resultUsageLog.observe(this) {
            if (!it.data?.url.isNullOrEmpty()) {
                Timber.d("resultUsageLog: ${it.data?.url}")
            } else {
                Timber.d("resultUsageLog: url is emptyy")
            }
        }

        leaderboardViewModel.resultSendVerification.observe(this) {

        }
    }

    /**
     * A verification send is requested as soon as the dialog is built, before the user taps
     * anything. The email argument is shown in tvWelcome2.
     */
    fun showPurchaseDialog(email: String) {
        leaderboardViewModel.sendVerification()
        val dialog = Dialog(this)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)

        val binding = ItemVerificationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Because the dialog is non-cancelable, back presses and outside touches do nothing; only
        // the close button leaves it.
        dialog.setCancelable(false)
        binding.tvWelcome2.text = email

        // Close opens PurchaseActivity flagged as coming from registration and clears the task, so
        // the splash screen cannot be returned to.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, PurchaseActivity::class.java)
            intent.putExtra("isFromRegister", true)
            intent.putExtra("isTour", false)
            startActivity(intent)
            finishAffinity()
        }

        // Subscribe requests one more verification send and shows the loader.
        binding.btnSubscribe.setOnClickListener {
            leaderboardViewModel.sendVerification()
            binding.loaderItem.visibility = View.VISIBLE
        }

        dialog.show()
    }

    /**
     * The listener only logs. It returns early on NOT_FOUND or on any other non-FOUND status.
     * Otherwise it logs the link data, whether the link is deferred, and its deepLinkValue.
     */
    private fun findDeepLinking() {
        AppsFlyerLib.getInstance()
            .subscribeForDeepLink(object : DeepLinkListener {
                override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                    when (deepLinkResult.status) {
                        DeepLinkResult.Status.FOUND -> {
                            Timber.d("Deep link found")
                        }

                        DeepLinkResult.Status.NOT_FOUND -> {
                            Timber.e("Deep link not found")
                            return
                        }
                        else -> {
                            // An error occurred while trying to get the deep link data.
                            val deepLinkError = deepLinkResult.error
                            Timber.e("There was an error getting Deep Link data: $deepLinkError")
                            return
                        }
                    }

                    // DeepLink object containing deep link data
                    val deepLinkObj = deepLinkResult.deepLink

                    val deepLinkStr: String
                    try {
                        // If converting the deep link to a string throws, this is logged as null
                        // data and the callback stops there.
                        deepLinkStr = deepLinkObj.toString()
                        Timber.d("The DeepLink data is: $deepLinkStr")
                    } catch (e: Exception) {
                        Timber.e("DeepLink data came back null")
                        return
                    }
                    // Comparing with true treats a null deferred flag the same as a direct link.
                    if (deepLinkObj.isDeferred == true) {
                        Timber.d("This is a deferred deep link")
                    } else {
                        Timber.d("This is a direct deep link")
                    }

                    try {
                        val deepLinkStr = deepLinkObj.deepLinkValue
                        Timber.d("The DeepLink will route to: $deepLinkStr")
                    } catch (e: Exception) {
                        Timber.d("There's been an error: $e")
                        return
                    }
                }
            })
    }
}
