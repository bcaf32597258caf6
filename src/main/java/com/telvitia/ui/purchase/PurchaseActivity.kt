/*
 * Shows the subscription plans, runs the Google Play purchase flow and reports completed purchases
 * to AppsFlyer. onCreate registers the view-model observers, then creates PlayBilling with
 * playCallback. The product list that PlayBilling returns is stored in productDetailsListData,
 * reversed, and shown by setPlanAdapter as two cards per tab. A card tap in onClickView maps the
 * tab and card to an index in that same list and starts the billing flow. On success the
 * entitlement is sent through PurchaseViewModel, AppsFlyer purchase observing starts once, and
 * finishFlowObserver chooses the next screen from finishPurchaseFlow.
 */
package com.telvitia.ui.purchase

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.InAppPurchaseEvent
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.api.SubscriptionPurchaseEvent
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult
import com.google.android.gms.wallet.PaymentsClient
import com.telvitia.R
import com.telvitia.api.reponse.PlanResponse
import com.telvitia.databinding.ActivityPurchaseBinding
import com.telvitia.ui.login.LoginActivity
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.membership.MembershipViewModel
import com.telvitia.ui.membership.adapter.PlanAdapter
import com.telvitia.ui.membership.uimodel.PlanUiModel
import com.telvitia.ui.menu.GuideTourActivity
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.HorizontalMarginItemDecoration
import com.telvitia.utils.PurchaseFrequency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.abs

/**
 * Also acts as the card listener for PlanAdapter and as the click handler that the layout binding
 * receives through binding.onClick.
 */
class PurchaseActivity : AppCompatActivity(), PlanAdapter.Listener, View.OnClickListener {

    private val viewModel: MembershipViewModel by viewModel()
    private lateinit var binding: ActivityPurchaseBinding

    /**
     * Filled by observeResultPlans from MembershipViewModel.planList; the cards are built from
     * productDetailsListData, not from these rows.
     */
    private var listPlanRows: List<PlanUiModel> = mutableListOf()
    /**
     * Starts empty and is filled by onPassExistingPurchaseToken; it goes as the last argument to
     * initPurchaseFlow, so an empty value means no earlier purchase token was reported.
     */
    var oldPurchaseToken : String ="";
    /**
     * Compared case-sensitively with "Google" in setPlanAdapter and case-insensitively with
     * "stripe" in onClickView.
     */
    private var source:String=""

    private var paymentsClient: PaymentsClient? = null
    /**
     * Copy of the isBlockedScreen extra, kept so finishFlowObserver can choose where to go after a
     * purchase finishes.
     */
    private var isBlockedScreenTemp = false
    /**
     * Last plan list received from MembershipViewModel; assigned before connectToGooglePlayBilling
     * runs.
     */
    private lateinit var listPlansTemp: List<PlanResponse>

    /**
     * Product id of the user's current plan as read from shared preferences; setPlanAdapter
     * compares it with the four known plan ids to flag one card.
     */
    private var storeID = ""
    private lateinit var adapter: PlanAdapter


    /**
     * Created in onCreate with playCallback; every billing result returns to this activity through
     * that callback.
     */
    private lateinit var playBilling: PlayBilling
    private lateinit var billingClient: BillingClient

    /**
     * Product details after reversal. The indices are fixed: 0 and 2 feed the monthly tab, 1 and 3
     * feed the yearly tab, in both setPlanAdapter and onClickView.
     */
    private var productDetailsListData: ArrayList<ProductDetails> = arrayListOf()

    /**
     * When true, the skip and back buttons are hidden, no card is flagged as the current plan, a
     * billing error does not close the screen, and a finished purchase on a blocked screen opens
     * MainActivity.
     */
    var isFromRegister = false;

    private val purchaseViewModel: PurchaseViewModel by viewModel()

    /**
     * Guard that lets only the first successful purchase in this activity instance start AppsFlyer
     * purchase observing; initPurchase clears it.
     */
    var isFirstSubscribe: Boolean = true
    /**
     * Product id of the last card the user tapped, set in onClickView just before the purchase
     * flow starts.
     */
    private var lastPackageName = ""
    /**
     * Kept in step with the LiveData purchaseViewModel.isUserSubscribeFirstTime.
     */
    private var isUserSubscribeFirstTime = true


    /**
     * Every callback switches to the main thread before it touches views, because PlayBilling may
     * call it from a billing thread.
     */
    private val playCallback = object : PlayBilling.PlayBillingCallbacks {
        override fun onError(code: Int, message: String) {
            runOnUiThread {
                try {
                    Timber.d("onError: code : $code message $message")
                    Toast.makeText(this@PurchaseActivity, message, Toast.LENGTH_SHORT).show()
                    // A user from registration stays on this screen after an error; anyone else is
                    // sent back one second after the toast.
                    if (!isFromRegister)
                        // The no-argument Handler binds to the current thread's looper, which is
                        // the main looper here because of runOnUiThread.
                        Handler().postDelayed({ onBackPressed() }, 1000)



                } catch (e: Exception) {
                    Timber.d("onError: $e")
                }

            }
        }

        // The loader stays visible until finishFlowObserver hides it on the next
        // finishPurchaseFlow value.
        override fun onSuccess(purchase: Purchase) {
            runOnUiThread {
                Timber.d("onSuccess: purchase $purchase")
                Timber.d("onSuccess: purchase ${purchase.products[0]}")
                binding.loadingPurchase.visibility = View.VISIBLE
                // The entitlement is sent using the purchase's package name and token; the view
                // model's reply arrives through finishPurchaseFlow.
                purchaseViewModel.setUserEntitlement(purchase.packageName,purchase.purchaseToken)
                // Later success callbacks still update the entitlement, but they do not start a
                // second AppsFlyer purchase client.
                if (isFirstSubscribe) {
                    initPurchase(purchase)
                }
            }
        }

        // PlayBilling delivers the product details here; this is the point where the plan cards
        // can first be drawn.
        override fun getSubscriptionList(data: MutableList<ProductDetails>) {
            runOnUiThread {

                binding.loadingPurchase.visibility = View.GONE
                Timber.d("getSubscriptionList: $data")

                // An empty list only shows a toast, so productDetailsListData stays empty and no
                // cards appear.
                if (data.isNotEmpty()) {
                    // Network state is checked before the cards are drawn; when the device is
                    // offline the list is thrown away and only a toast appears.
                    if (isNetworkAvailable())
                        fetchDataFromServer(data)
                    else Toast.makeText(this@PurchaseActivity, "No internet connection", Toast.LENGTH_SHORT).show()
                } else try {
                    Toast.makeText(this@PurchaseActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }
        }

        override fun onPassExistingPurchaseToken(purchaseToken: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                Timber.d("onPassExistingPurchaseToken: $purchaseToken")
                // The token is assigned on the main thread, so it is in place for the next
                // purchase flow started from a card tap.
                oldPurchaseToken = purchaseToken
            }
        }
    }

    /**
     * Appends the new details to the list instead of replacing it, reverses the whole list to get
     * the fixed index order, then draws the monthly tab (value 0).
     */
    private fun fetchDataFromServer(data: MutableList<ProductDetails>) {

        productDetailsListData.addAll(data)
        productDetailsListData.reverse()
        setPlanAdapter(0)
    }


    /**
     * The binding is inflated before setViewPagerTransform, which configures binding.list, and
     * before setContentView; the observers are registered before billing starts, so no LiveData
     * values are missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        binding.onClick = this
        setViewPagerTransform()

        setContentView(binding.root)

        binding.loadingPurchase.visibility = View.VISIBLE
        intent.getBooleanExtra("userActive", false)

        // The two preference reads just below replace these intent values, so storeID and source
        // always come from TELVITIA_PREFERENCE.
        storeID = intent.getStringExtra("userIdActive") ?: ""
        source = intent.getStringExtra("source") ?: ""

        var s = getSharedPreferences("TELVITIA_PREFERENCE", MODE_PRIVATE)

         // String templates turn a null preference value into text, so both fields end up as
         // non-null Strings.
         storeID = "${s.getString("memberUserIdActive", "")}"
         source = "${s.getString("memberSourceEntitlement", "")}"

        isFromRegister = intent.getBooleanExtra("isFromRegister", false)
        val isBlockedScreen = intent.getBooleanExtra("isBlockedScreen", false)


        // Registration users must finish the purchase, so the skip and back controls are hidden.
        if(isFromRegister){

            s = getSharedPreferences("TELVITIA_PREFERENCE_JOURNAL", MODE_PRIVATE)

            s?.getString("user_email", "")


            binding.tvSkip.visibility = View.GONE
            binding.backButton.visibility = View.GONE
        }

        purchaseViewModel.setUserIdActive()

        observeResultPlans()
        finishFlowObserver()
        disableLogout(isBlockedScreen)
        observeResultResponsePlans()
        setTitle(isBlockedScreen)
        // Stored after the observers are registered; finishFlowObserver reads it only when a
        // purchase completes.
        isBlockedScreenTemp = isBlockedScreen

        playBilling = PlayBilling(this@PurchaseActivity, playCallback)
        billingClient = playBilling.billingClient
        playBilling.initPlayBilling()
        purchaseViewModel.getUser()
        viewModel.getMemberships()
        // MainActivity is started first, then GuideTourActivity on top of it, so closing the tour
        // leaves the user on MainActivity.
        binding.tvSkip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            startActivity(Intent(this, GuideTourActivity::class.java))
        }
    }

    /**
     * Collects the storeID of each plan from the server response, in the response's order, and
     * passes the list to connectToGooglePlayBilling; a null response is ignored.
     */
    private fun observeResultResponsePlans() {
        viewModel.planPlanResponseList.observe(this) { planResponse ->
            if (planResponse != null){
                val productIdData : MutableList<String> = mutableListOf()
                planResponse.map {
                    productIdData.add(it.storeID)
                }
                listPlansTemp = planResponse
                Timber.d("observeResultResponsePlans: $listPlansTemp")
                connectToGooglePlayBilling(productIdData)
            }
        }
    }


    /**
     * Builds the two cards for one tab: value 0 is the monthly tab, and any other value is the
     * yearly tab.
     */
    private fun setPlanAdapter(value : Int) {
        Timber.d("setPlanAdapter: plan $storeID")
        var premiumMonthlySleep = false
        var premiumAnnualSleep = false
        var premiumPlanMonthly = false
        var premiumPlanAnnual = false

        // Only an existing member can have a current plan flagged. Example: source "Google" with
        // storeID "google.sleep.annual" sets premiumAnnualSleep, so the Sleep Well card on the
        // yearly tab is marked.
        if (!isFromRegister) {
            // Each plan has two id sets: "Google" uses the google.* ids, and any other source,
            // including an empty one, uses the com.telvitia.app.* ids.
            val isGoogle = source == "Google"
            val plan1Id = if (isGoogle) "google.premium.monthly" else "com.telvitia.app.premium"
            val plan2Id=if (isGoogle) "google.premium.annual" else "com.telvitia.app.premium.annualplan"
            val plan3Id = if (isGoogle) "google.sleep.monthly" else "com.telvitia.app.sleep.monthly"
            val plan4Id = if (isGoogle) "google.sleep.annual" else "com.telvitia.app.sleep.annual"
            when (storeID){
                plan1Id ->premiumPlanMonthly=true
                plan2Id->premiumPlanAnnual=true
                plan3Id -> premiumMonthlySleep = true
                plan4Id -> premiumAnnualSleep = true
            }
        }
        Timber.d(": $productDetailsListData")
        // This block only logs the second pricing phase of all four products. With fewer than four
        // products, or an offer with a single phase, it throws, and the catch just logs the
        // exception.
        try {
            val premiumInitialPriceMonth = "${productDetailsListData[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
            val premiumInitialPrice = "${productDetailsListData[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
            val premiumInitialPriceMonthSleep = "${productDetailsListData[2].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
            val premiumInitialPriceSleep = "${productDetailsListData[3].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
            Timber.d("setPlanAdapterPrice: $premiumInitialPriceMonth, $premiumInitialPrice, $premiumInitialPriceMonthSleep, $premiumInitialPriceSleep")

        }
        catch (e:Exception)
        {
            Timber.d("setPlanAdapterPrice: Exc $e")
        }
        val planData = arrayListOf<PlanDataModel>()
        // Monthly tab: the Full Access card takes its price from index 2 and the Sleep Well card
        // from index 0, which matches the cartPosition mapping in onClickView.
        if(value==0) {
            var premiumInitialPriceMonth = ""
            var premiumInitialPriceMonthSleep = ""
            try {
                // With exactly two pricing phases the second phase's price is shown; otherwise the
                // first phase's price is used. Example: a list of [intro phase, regular phase]
                // shows the regular phase's price.
                premiumInitialPriceMonthSleep =
                    if (productDetailsListData[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size == 2) {
                        "${productDetailsListData[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
                    } else {
                        "${productDetailsListData[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice}"
                    }
                premiumInitialPriceMonth =
                    if (productDetailsListData[2].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size == 2) {
                        "${productDetailsListData[2].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
                    } else {
                        "${productDetailsListData[2].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice}"
                    }
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

            // The boolean argument is the current-plan flag worked out above from storeID.
            planData.add(
                PlanDataModel(
                "Full Access",
                arrayListOf("30+ Frequencies Compositions", "Daily Mindful Intentions", "Full 21-Day Program Library", "Telvitia Chat", "Wearable Connectivity", "And More!"),
                premiumPlanMonthly ,premiumInitialPriceMonth))
            planData.add(PlanDataModel("Sleep Well",
                arrayListOf("Sleep Well Frequency(only)", "Daily Mindful Intentions(included)"),
                premiumMonthlySleep ,premiumInitialPriceMonthSleep))
            // A new adapter replaces the previous one each time a tab is chosen.
            adapter = PlanAdapter(this, this, planData, value)
            binding.list.adapter = adapter
        }
        else{

            var premiumInitialPrice = ""
            var premiumInitialPriceSleep = ""
            try {
                premiumInitialPriceSleep =
                    if (productDetailsListData[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size == 2) {
                        "${productDetailsListData[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
                    } else {
                        "${productDetailsListData[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice}"
                    }
                premiumInitialPrice =
                    if (productDetailsListData[3].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.size == 2) {
                        "${productDetailsListData[3].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice}"
                    } else {
                        "${productDetailsListData[3].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice}"
                    }
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

            planData.add(
                PlanDataModel(
                "Full Access",
                arrayListOf("30+ Frequencies Compositions", "Daily Mindful Intentions", "Full 21-Day Program Library", "Telvitia Chat", "Wearable Connectivity", "And More!"),
                premiumPlanAnnual ,premiumInitialPrice))
            planData.add(PlanDataModel("Sleep Well",
                arrayListOf("Sleep Well Frequency(only)", "Daily Mindful Intentions(included)"),
                premiumAnnualSleep ,premiumInitialPriceSleep))
            adapter = PlanAdapter(this, this, planData, value)
            binding.list.adapter = adapter

        }
    }

    /**
     * Sets up the pager so the next card's edge stays visible beside the current card.
     */
    private fun setViewPagerTransform() {
        val NUM_PAGES = 1
        // Keeping one page laid out on each side is what lets the neighbouring card be drawn
        // beside the current one.
        binding.list.offscreenPageLimit = NUM_PAGES

        // Distance each page is shifted per unit of scroll offset: the visible slice of the next
        // item plus the current item's horizontal margin.
        val sideItemVisibilityInPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        binding.list.setPageTransformer { page, offset ->
            page.translationX = -sideItemVisibilityInPx * offset

            // pages keep their full height while scrolling
            page.scaleY = 1 - abs(offset) * 0.0f
        }

        // Adds spacing around each item so that, together with the translation above, the side
        // card's edge stays visible.
        val itemDecoration =
            HorizontalMarginItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin, R.dimen.viewpager_next_item_visible_1)
        binding.list.addItemDecoration(itemDecoration)
    }

    /**
     * position is the card index within the tab, and type is the adapter's value (0 is monthly, 1
     * is yearly).
     */
    override fun onClickView(position : Int, type: Int) {

        // Note: this means we have already made subscription from stripe website
        if (source.lowercase() == "stripe") {
            Toast.makeText(
                this,"We are unable to process a subscription here as you have already made a purchase through Stripe. " +
                        "Please visit our website to manage your subscription.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Maps the card to an index in productDetailsListData. Examples: monthly tab with card 0
        // (Full Access) gives index 2, and yearly tab with card 1 (Sleep Well) gives index 1.
        val cartPosition = if (type == 0) {
            if (position == 0) 2 else 0
        } else {
            if (position == 0) 3 else 1
        }

        // Without Play's details of the product the card cannot be bought: Play is asked again, and
        // its answer reaches playCallback.
        if (cartPosition !in productDetailsListData.indices) return playBilling.initPlayBilling()
        lastPackageName = productDetailsListData[cartPosition].productId
        Timber.d("lastPackageName: $lastPackageName")
        // Uses the offer token of the first subscription offer, or an empty string when it is null
        // or empty; the old purchase token goes with it.
        playBilling.initPurchaseFlow(this, productDetailsListData[cartPosition],
            productDetailsListData[cartPosition].subscriptionOfferDetails?.first()?.offerToken.takeIf { it.isNullOrEmpty().not() } ?: "", oldPurchaseToken)
    }

    /**
     * Hides the loader and stores the rows each time a non-null plan list arrives.
     */
    private fun observeResultPlans() {
        viewModel.planList.observe(this) {
            it?.let {
                binding.loadingPurchase.visibility = View.GONE
                listPlanRows = it
                Timber.d("observeResultPlans: $listPlanRows")
            }
        }
    }


    /**
     * The back button always just closes the activity; isBlockedScreen is not read.
     */
    private fun disableLogout(isBlockedScreen : Boolean = true) {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Starts a billing connection; when the service disconnects, the connection is restarted right
     * away with the same product ids.
     */
    fun connectToGooglePlayBilling(productListIds : MutableList<String>){
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {

                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected: $productListIds")
                connectToGooglePlayBilling(productListIds)
            }

        })
    }

    /**
     * Registers two observers: one chooses the screen after a purchase finishes, the other keeps
     * isUserSubscribeFirstTime up to date.
     */
    private fun finishFlowObserver() {
        purchaseViewModel.finishPurchaseFlow.observe(this, Observer { finishPurchaseFlow ->
            binding.loadingPurchase.visibility = View.GONE
            if (finishPurchaseFlow == null) return@Observer

            Timber.d("finishFlowObserver: $finishPurchaseFlow")
            // On a blocked screen the user record is refreshed, then the user goes to MainActivity
            // when coming from registration, or back otherwise. On any other screen LoginActivity
            // opens and this activity closes.
            if (finishPurchaseFlow) {
                if (isBlockedScreenTemp) {
                    purchaseViewModel.updateUser()
                    if (isFromRegister) startActivity(Intent(this@PurchaseActivity, MainActivity::class.java))
                    else finish()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            } else
                Toast.makeText(applicationContext, "It was not possible to complete your registration", Toast.LENGTH_SHORT).show()
        })
        purchaseViewModel.isUserSubscribeFirstTime.observe(this, Observer {
            isUserSubscribeFirstTime = it
        })
    }
    /**
     * Sends an AppsFlyer af_subscribe event with the given revenue, the currency fixed to USD and
     * a constant order id; success or failure is only logged.
     */
    private fun init(revenue: String) {

        val eventValues: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        eventValues["af_revenue"] = revenue
        eventValues["af_currency"] = "USD"
        eventValues["af_order_id"] = "32345"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "af_subscribe", eventValues, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Timber.d("Event sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Timber.d("LOG_TAG", "Event failed to be sent:\n" + "Error code: $errorCode" + "\n" + "Error description: $errorDesc")
            }
        })
    }

    /**
     * Switches tabs: monthly and yearly rebuild the cards, log an add-to-cart event with a fixed
     * price string and scroll back to the first card.
     */
    override fun onClick(view: View)
    {
        if (view == binding.btnMonthly) {
            AppsFlyerUtil.logEventAddToCart(PurchaseFrequency.MONTHLY,"$29.99")

             // setPlanAdapter(0) runs before the tab styling changes, so the new adapter is
             // already in place when setCurrentItem(0) runs.
             setPlanAdapter(0)
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvVip.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.btnMonthly.background =
                ContextCompat.getDrawable(this, R.drawable.bg_membership_tab_selected)
            binding.btnYearly.background = null;
            binding.btnVip.background = null;
            binding.list.setCurrentItem(0,true)
        } else if (view == binding.btnYearly)
        {

             setPlanAdapter(1)
            AppsFlyerUtil.logEventAddToCart(PurchaseFrequency.YEARLY,"$299")
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvVip.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.btnYearly.background =
                ContextCompat.getDrawable(this, R.drawable.bg_membership_tab_selected)
            binding.btnMonthly.background = null;
            binding.btnVip.background = null;
            binding.list.setCurrentItem(0,true)
        } else if (view == binding.btnVip) {
            binding.tvVip.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.btnVip.background =
                ContextCompat.getDrawable(this, R.drawable.bg_membership_tab_selected)
            binding.btnMonthly.background = null;
            binding.btnYearly.background = null;
            // The page change is wrapped so that any exception from it is printed and does not
            // crash the screen.
            try {
                binding.list.setCurrentItem(2,true)
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }

    private fun setTitle(isBlockedScreen: Boolean) {

    }

    /**
     * Returns false when there is no active network; otherwise it returns the active network's
     * connected state.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * The flag is cleared first, so later onSuccess callbacks skip this. Any product id containing
     * "annual" gives type 1 and any other gives type 0; for example, "google.premium.annual" gives
     * 1.
     */
    private fun initPurchase(purchase: Purchase) {
        isFirstSubscribe = false
        val purchasePlanId = purchase.products[0]
        if (purchasePlanId.contains("annual")) {
            onSubscriptionMethod(1)
        } else {
            onSubscriptionMethod(0)

        }
    }

    /**
     * Builds an AppsFlyer PurchaseClient for the Google store and starts observing transactions.
     * type is used as the index into each list of purchase events when the extra event parameters
     * are built.
     */
    private fun onSubscriptionMethod(type: Int) {
        Timber.d("onSubscriptionMethod: called")
        val builder = PurchaseClient.Builder(this, Store.GOOGLE)
        // Enable automatic subscription logging
        builder.logSubscriptions(true)
        // Enable automatic in-apps logging
        builder.autoLogInApps(true)
        // With sandbox off, purchases are reported to the production environment.
        builder.setSandbox(false)
        // Subscription parameters setup
        // Additional parameters sent along with the subscription events
        builder.setSubscriptionPurchaseEventDataSource { purchaseEvents: List<SubscriptionPurchaseEvent> ->
            val result: MutableMap<String, Any?>
            result = HashMap()
            try {
                (result as HashMap<String, Any?>)["productId"] =
                    purchaseEvents[type].productIds?.get(0).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["purchaseTime"] =
                    purchaseEvents[type].purchaseTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["purchaseToken"] =
                    purchaseEvents[type].purchaseToken
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["productType"] =
                    purchaseEvents[type].productType
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["additionalParameters"] = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result as Map<String, Any>
        }
        // Callback triggered when a subscription event/events validation is finished
        builder.setSubscriptionValidationResultListener(
            object :
                PurchaseClient.SubscriptionPurchaseValidationResultListener {
                // Logs the validation result for each subscription id; nothing else in the
                // activity depends on these results.
                override fun onResponse(results: Map<String, SubscriptionValidationResult>?) {
                    results?.let {
                        for ((key, value) in it) {
                            if (value.success) {
                                Timber.d(
                                    "LOG_TAG",
                                    "[PurchaseConnector]: Subscription with ID $key was validated successfully",
                                )
                                val summaryString: String = value.subscriptionPurchase.toString()
                                Timber.d(summaryString)
                            } else {
                                Timber.d(
                                    "LOG_TAG",
                                    "[PurchaseConnector]: Subscription with ID $key wasn't validated successfully",
                                )
                                val errorReason: String = value.failureData.toString()
                                Timber.d(errorReason)
                            }
                        }
                    }
                }

                // Logs a failure of the validation request itself, along with the throwable when
                // one is present.
                override fun onFailure(
                    errorSubscriptionValidation: String,
                    consumable: Throwable?,
                ) {
                    Timber.d("[PurchaseConnector]: Validation fail: $errorSubscriptionValidation")
                    consumable?.printStackTrace()
                }
            },
        )
        val instance =
            builder.build()
        // Observing starts with the settings configured on the builder up to this point.
        instance.startObservingTransactions()

        // Same field extraction as the subscription data source, applied to in-app purchase events
        // and also indexed by type.
        builder.setInAppPurchaseEventDataSource { purchaseEvents: List<InAppPurchaseEvent> ->
            val result: HashMap<String, Any?>
            result = HashMap()
            try {
                (result as HashMap<String, Any?>)["productId"] =
                    purchaseEvents[type].productIds?.get(0).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["purchaseTime"] =
                    purchaseEvents[type].purchaseTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["purchaseToken"] =
                    purchaseEvents[type].purchaseToken
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["productType"] =
                    purchaseEvents[type].productType
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                (result as HashMap<String, Any?>)["additionalParameters"] = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result as Map<String, Any>
        }
        builder.setInAppValidationResultListener(
            object :
                PurchaseClient.InAppPurchaseValidationResultListener {
                // Logs the validation result for each purchase token, with the product purchase on
                // success or the failure data otherwise.
                override fun onResponse(inAppPurchaseResults: Map<String, InAppPurchaseValidationResult>?) {
                    inAppPurchaseResults?.let {
                        for ((key, value) in it) {
                            if (value.success) {
                                Timber.d(
                                    "LOG_TAG",
                                    "[PurchaseConnector]:  Product with Purchase Token$key was validated successfully",
                                )
                                val summaryString: String = value.productPurchase.toString()
                                Timber.d(summaryString)
                            } else {
                                Timber.d(
                                    "LOG_TAG",
                                    "[PurchaseConnector]:  Product with Purchase Token $key wasn't validated successfully",
                                )
                                val errorReason: String = value.failureData.toString()
                                Timber.d(errorReason)
                            }
                        }
                    }
                }

                // Logs a failure of the in-app validation request and prints the throwable when
                // one is present.
                override fun onFailure(
                    errorInAppValidation: String,
                    consumable: Throwable?,
                ) {
                    Timber.d("[PurchaseConnector]: Validation fail: $errorInAppValidation")
                    consumable?.printStackTrace()
                }
            },
        )
    }
}
