/*
 * Shows the program catalogue in a horizontal list, a card for the user's active program, and a
 * looping background video. It also sells programs as in-app products through Google Play Billing.
 * In onCreate the fragment builds the billing client; each new view asks viewModel for programs.
 * rowsList then delivers product ids, which go through connectToGooglePlayBilling and
 * getProductDetails back into viewModel.mergeResult. programsList fills the adapter and may open a
 * program automatically from the "lastId" or "pagesName" arguments. Row clicks share one entitlement check
 * before navigating or showing a purchase dialog. Search input is debounced on the shared
 * main-thread handler before filter runs on the cached rows.
 */
package com.telvitia.ui.programs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.telvitia.R
import com.telvitia.api.request.LogRequest
import com.telvitia.api.request.UsageLogRequest
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentProgramsBinding
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.ui.programs.uimodel.ProgramRowUiModel
import com.telvitia.ui.purchase.PurchaseActivity
import com.telvitia.utils.AppsFlyerUtil
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.getCurrentTime
import com.telvitia.utils.getLocalTimestamp
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.implementAppsFlyer

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Implements ProgramsAdapter.Listener, so the row callbacks onClickView, onClickViewCurrentDay and
 * onClickStartProgram are raised by the adapter created in onCreateView.
 */
class ProgramsFragment : BaseFragment(), ProgramsAdapter.Listener {
    private val viewModel: ProgramsViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Holds the unfiltered rows from the latest programsList emission. filter always searches this
     * list, not what the adapter currently shows.
     */
    private var listProgramsRows: List<ProgramRowUiModel> = listOf()
    var title: String = ""
    var programTitle: String = ""
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()
    var programSearchTitle: String = ""
    /**
     * Time in milliseconds of the last non-empty search edit. input_finish_checker compares it
     * with the current time.
     */
    var last_text_edit: Long = 0
    var delay: Long = 1000 // 1 seconds after user stops typing
    /**
     * Main-thread handler shared by the search debounce and the delayed refresh after starting a
     * program. onDestroyView clears all of its pending callbacks, so neither outlives the view.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Set when the buy sheet opens. The billing purchase listener reads its SKU as the plan id, so
     * the purchase flow must start from that sheet for the plan id to be filled.
     */
    var programTemp: ProgramRowUiModel? = null

    /**
     * Becomes true after the first automatic navigation from programsList. It stops the id-based
     * pass from navigating a second time.
     */
    var isTitleOpen: Boolean = false

    lateinit var skuDetailsSelected: SkuDetails
    /**
     * Assigned only when a product-details query succeeds. finishFlowObserver reads it, so a
     * successful finish before any query has returned would hit an uninitialized lateinit.
     */
    lateinit var skuDetailsListTemp: List<SkuDetails>
    private lateinit var adapter: ProgramsAdapter

    /**
     * Cliente para compras efetuadas via Android, portal do Google Play.
     */
    lateinit var billingClient: BillingClient

    private lateinit var binding: FragmentProgramsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProgramsBinding.inflate(inflater, container, false)

        // Each time the view is created, resets the stored appsFlyerLink and appsFlyerPage entries
        // in TELVITIA_PREFERENCE to empty strings.
        val sharedPref =
            requireActivity().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE).edit()
        sharedPref?.putString("appsFlyerLink", "")
        sharedPref?.putString("appsFlyerPage", "")
        sharedPref.apply()

        requireContext().firebaseAnalytics("ProgramsScreen")
        title = arguments?.getString("lastId").toString()
        programTitle = arguments?.getString("pagesName").toString()
        // The fragment passes itself as the adapter listener. The adapter starts empty and
        // attached so the list has an adapter before any data arrives.
        adapter = ProgramsAdapter(this@ProgramsFragment, requireContext())


        adapter.updateList(arrayListOf())
        binding.list.adapter = adapter
        adapter.notifyDataSetChanged()

        // These observers (tied to the view) and requests, the catalogue's included, run on every
        // view creation.
        observeSlugs()
        homeViewModel.getActivePrograms()
        viewModel.getActivePrograms()
        observePrograms()
        //listener de botão
        observerProgram()
        finishFlowObserver()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        implementAppsFlyer(requireContext(), "Programs page", "Tabbar/ Programs page", "Programs page")

        // enablePendingPurchases is required by the billing library before build(). The listener
        // receives the outcomes of flows started with launchBillingFlow.
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                print(billingResult)
                // Only a successful result is processed. Within it, only purchases that are
                // PURCHASED and not yet acknowledged are reported. Pending or already acknowledged
                // purchases are skipped.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchases!!) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            val subscriptionId =
                                purchase.packageName
                            val planId =
                                programTemp?.skuDetails?.sku
                                    ?: ""
                            val tokenId =
                                purchase.purchaseToken

                            // Sends the purchase's package name as the subscription id,
                            // programTemp's SKU (or "" when none) as the plan id, and the purchase
                            // token.
                            viewModel.setUserEntitlementProgram(subscriptionId, planId, tokenId)
                        }
                    }
                }
            }
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until programsList emits a non-null value.
        binding.loadingPrograms.visibility = View.VISIBLE
        searchView()
        pullToRefresh()
        // Called again from onResume, so the background video restarts each time the fragment
        // resumes.
        playVideoLoop()
    }

    override fun onResume() {
        super.onResume()
        playVideoLoop()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun pullToRefresh() {
    }

    private fun playVideoLoop() {
        binding.videoViewPrograms.setOnPreparedListener { player ->
            player.isLooping = true
        }
        // Builds an android.resource URI to the raw video inside this app's package. Looping is
        // switched on once the player is prepared.
        val uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.video}")

        binding.videoViewPrograms?.setVideoURI(uri)

        binding.videoViewPrograms?.requestFocus()
        binding.videoViewPrograms?.start()

        // Returning false leaves the error unhandled, so VideoView applies its own default error
        // handling.
        binding.videoViewPrograms?.setOnErrorListener { mp, wht, extra ->
            false
        }
    }

    private fun observeSlugs() {
        // Each non-null list of product ids opens a billing connection. The product-details query
        // runs only after setup succeeds.
        viewModel.rowsList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                connectToGooglePlayBilling(list)
            }
        }
    }

    private fun observePrograms() {
        viewModel.programsList.observe(viewLifecycleOwner) { list ->

            if (list != null) {
                Timber.d("observePrograms: ${list.rows}")
                binding.loadingPrograms.visibility = View.GONE
                // Turns the page name into a search phrase, e.g. "programs_deep_sleep" becomes
                // "deep sleep". A row matches when its title contains this phrase, ignoring case.
                val formattedTitle = programTitle.replace("programs_", "").replace("_", " ")

                binding.list.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                listProgramsRows = list.rows
                // Navigation by page name is tried first. The id comparison below runs only if
                // that did not navigate.
                if (formattedTitle.isNotEmpty()) {
                    listProgramsRows.forEach { item ->
                        if (item.title!!.contains(formattedTitle, ignoreCase = true)) {
                            isTitleOpen = true
                            val bundle = Bundle().apply {
                                putString("programModel", Gson().toJson(item))
                            }
                            findNavController().navigate(R.id.to_programs_list, bundle)
                        }
                    }
                }

                adapter.updateList(list.rows)

                // Looks for a row whose id equals the "lastId" argument and opens it as the
                // programs list destination.
                if (!isTitleOpen && title.isNotEmpty()) {
                    listProgramsRows.forEach { item ->
                        if (item.id == title) {
                            isTitleOpen = true
                            val bundle = Bundle().apply {
                                putString("programModel", Gson().toJson(item))
                            }
                            findNavController().navigate(R.id.to_programs_list, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * An error from the active-program request hides the card. A success fills the card and sets
     * its click handling.
     */
    private fun observerProgram() {
        // Caso na api não venha programas ativos, oculte o bloco
        homeViewModel.programActiveError.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                binding.materialCardView3.visibility = View.GONE
            }
        }
        // Observer para mostrar dados no card
        homeViewModel.programActiveSuccess.observe(viewLifecycleOwner) { program ->
            if (program != null) {
                binding.materialCardView3.visibility = View.VISIBLE
                binding.tvCurrentProgramTitle.text = program.title

                Glide.with(requireContext())
                    .load(program.affirmationProgramData?.affirmationProgramSquareArt?.firstOrNull()?.file?.publicUrl)
                    .placeholder(R.drawable.placeholder_4)
                    .into(binding.circleImageView)
                // The day counter always uses 21 as the total, e.g. currentDay 5 shows "Day 5/21".
                binding.tvCurrentProgramDays.text = "Day ${program.currentDay}/21"

                // Any exception while setting the author text is caught and ignored, so the click
                // listener below is still attached.
                try {
                    binding.tvCurrentProgramAutor.text = program.affirmationCommentaryLabel
                } catch (e: Exception) {
                    e.message
                }

                binding.materialCardView3.setOnClickListener {
                    val activePlans =
                        requireContext().getSharedPreferences(
                            "TELVITIA_PREFERENCE",
                            Context.MODE_PRIVATE
                        )
                            .getString("memberUserIdActive", "").toString()
                    // The stored memberUserIdActive string is checked by substring against the
                    // sleep plan identifiers. Any match shows the sleep purchase dialog instead of
                    // opening the program. Without a match, the subscription flag decides between
                    // opening the program and the purchase dialog.
                    if (activePlans.contains("google.sleep.monthly")
                        || activePlans.contains("google.sleep.annual")
                        || activePlans.contains("com.telvitia.app.sleep.monthly")
                        || activePlans.contains("com.telvitia.app.sleep.annual")
                        || activePlans.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
                        || activePlans.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
                    ) {
                        (context as MainActivity).ShowSleepPurchaseDialog()
                    } else if (requireContext().getSubscriptionPurchased()) {
                        (requireContext() as MainActivity).clickProgramNav(program.id.toString())
                    } else {
                        (context as MainActivity).showPurchaseDialog()
                    }
                }
            }
        }
    }

    private fun searchView() {
        // Only afterTextChanged does work. The other two callbacks are required by TextWatcher.
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //avoid triggering event when text is empty
                if (s != null) {
                    // Empty text posts no check, so deleting all text leaves the list with its
                    // last filter applied.
                    if (s.isNotEmpty()) {
                        last_text_edit = System.currentTimeMillis()
                        // Every edit posts its own check and none are removed.
                        // input_finish_checker decides which of them actually run the filter.
                        handler.postDelayed(input_finish_checker, delay)
                        programSearchTitle = s.toString()
                    }
                }
            }

        })
    }

    /**
     * Matching is case-sensitive and checks title or description. Rows with a null title or
     * description never match. For example, "Sleep" matches "Deep Sleep" but "sleep" does not.
     */
    fun filter(text: String) {
        val filteredProgram: MutableList<ProgramRowUiModel> = ArrayList()
        for (item in listProgramsRows) {
            if (item.title != null && item.description != null && (item.title.contains(text) || item.description.contains(text))) {
                filteredProgram.add(item)
            }
        }
        adapter.updateList(filteredProgram)
    }

    /**
     * Passes the same entitlement check as the card. When entitled, it navigates to the day detail
     * only if the row has an active program with a non-null id; otherwise nothing happens.
     */
    override fun onClickViewCurrentDay(program: ProgramRowUiModel) {
        val activePlans =
            requireContext().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
                .getString("memberUserIdActive", "").toString()
        if (activePlans.contains("google.sleep.monthly")
            || activePlans.contains("google.sleep.annual")
            || activePlans.contains("com.telvitia.app.sleep.monthly")
            || activePlans.contains("com.telvitia.app.sleep.annual")
            || activePlans.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
            || activePlans.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            (context as MainActivity).ShowSleepPurchaseDialog()
        } else if (requireContext().getSubscriptionPurchased()) {
            program.activeProgramUiModel?.id?.let {
                program.activeProgramUiModel?.let { model ->
                    navigateProgramsDetails(
                        model.affirmationId.toString()
                    )
                }
            }
        } else {
            (context as MainActivity).showPurchaseDialog()
        }
    }


    /**
     * When entitled, the whole row is serialized with Gson under "programModel" for the programs
     * list destination.
     */
    override fun onClickView(program: ProgramRowUiModel) {
        val activePlans =
            requireContext().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
                .getString("memberUserIdActive", "").toString()
        if (activePlans.contains("google.sleep.monthly")
            || activePlans.contains("google.sleep.annual")
            || activePlans.contains("com.telvitia.app.sleep.monthly")
            || activePlans.contains("com.telvitia.app.sleep.annual")
            || activePlans.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
            || activePlans.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            (context as MainActivity).ShowSleepPurchaseDialog()
        } else if (requireContext().getSubscriptionPurchased()) {
            val bundle = Bundle().apply {
                putString("programModel", Gson().toJson(program))
            }
            findNavController().navigate(R.id.to_programs_list, bundle)
        } else {
            (context as MainActivity).showPurchaseDialog()
        }
    }

    private fun navigateDetails(lastId: String) {

    }

    /**
     * When entitled, it shows the confirmation sheet and logs PROGRAM_21_DAY_START at once, before
     * the user answers the sheet.
     */
    override fun onClickStartProgram(program: ProgramRowUiModel) {
        val activePlans =
            requireContext().getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
                .getString("memberUserIdActive", "").toString()
        if (activePlans.contains("google.sleep.monthly")
            || activePlans.contains("google.sleep.annual")
            || activePlans.contains("com.telvitia.app.sleep.monthly")
            || activePlans.contains("com.telvitia.app.sleep.annual")
            || activePlans.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc")
            || activePlans.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            (context as MainActivity).ShowSleepPurchaseDialog()
        } else if (requireContext().getSubscriptionPurchased()) {
            showBottomSheetDialog(program)
            // Adicionar log na tabela Log de relatórios
            val data = getLocalTimestamp()
            // Two clock values are sent: getLocalTimestamp fills data and getCurrentTime fills
            // date. The third positional argument is passed as null.
            val date = getCurrentTime()
            leaderboardViewModel.getUsageLog(
                UsageLogRequest(
                    LogRequest(
                        localTimestamp = data,
                        type = "PROGRAM_21_DAY_START",
                        null,
                        affirmationProgram = program.activeProgramUiModel?.id?.toString(),
                        affirmation = program.activeProgramUiModel?.affirmationId?.toString(),
                        soundTitle = program.id.toString(),
                        sound = program.activeProgramUiModel?.affirmationId?.toString(),
                        device = "Android",
                        payload = date
                    )
                )
            )
        } else {
            (context as MainActivity).showPurchaseDialog()
        }
    }

    private fun showBottomSheetBuyProgramDialog(program: ProgramRowUiModel, userId: String) {
        val context = context
        if (context != null) {
            programTemp = program
            bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(R.layout.confirm_program_start_bottom)
            val buttonYes = bottomSheetDialog.findViewById<AppCompatButton>(R.id.buy_button)
            val planButton =
                bottomSheetDialog.findViewById<AppCompatButton>(R.id.upgrade_plan_button)
            val buttonNot = bottomSheetDialog.findViewById<AppCompatButton>(R.id.not_button)

            planButton?.setOnClickListener {
                startActivity(
                    Intent(requireActivity(), PurchaseActivity::class.java)
                        .putExtra("userIdActive", userId)
                        .putExtra("isBlockedScreen", true)
                )
                bottomSheetDialog.dismiss()
            }

            buttonNot?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            buttonYes?.setOnClickListener {
                val skuDetails = program.skuDetails
                if (skuDetails != null) {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()

                    billingClient.launchBillingFlow(requireActivity(), flowParams)

                }
            }

            bottomSheetDialog.show()
        }
    }


    private fun openIntent(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Crie um bottom dialog e passe um objeto [program] como argumento.
     *
     * Dentro do dialog chame a api para start um programa.
     * - Use bottomDialog.dismiss() para fechar o bottom modal
     */
    private fun showBottomSheetDialog(program: ProgramRowUiModel) {
        // Does nothing while the fragment has no context. Confirming starts the program, closes
        // the sheet and shows the spinner right away; the refresh follows three seconds later.
        val context = context
        if (context != null) {
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(R.layout.confirm_program_bottom)
            val buttonYes = bottomSheetDialog.findViewById<AppCompatButton>(R.id.yes_button)
            val buttonNot = bottomSheetDialog.findViewById<AppCompatButton>(R.id.not_button)

            buttonYes?.setOnClickListener {
                viewModel.startProgram(program.id)

                bottomSheetDialog.dismiss()

                //delay de 3 segundos
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        AppsFlyerUtil.logEventStartProgram(program)
                        setDataGraph(program)
                        homeViewModel.getActivePrograms()
                        observePrograms()
                        //listener de botão
                        observerProgram()

                    }

                }, 3000)

                binding.loadingPrograms.visibility = View.VISIBLE
            }

            buttonNot?.setOnClickListener {

                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * The affirmation id is passed under the "id" key to the day detail destination.
     */
    private fun navigateProgramsDetails(affirmationId: String) {
        val bundle = Bundle().apply {
            putString("id", affirmationId)
        }
        findNavController().navigate(R.id.action_navigation_programs_to_dayProgramDetailFragment, bundle)
    }

    /**
     * A successful setup queries details for the given ids. A disconnect starts a new connection
     * with the same ids.
     */
    private fun connectToGooglePlayBilling(slugs: List<String>) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    getProductDetails(slugs)
                } else {
                    // Without Play Billing there are no product details: the rows show without them.
                    viewModel.mergeResult(listOf())
                }
            }

            override fun onBillingServiceDisconnected() {
                connectToGooglePlayBilling(slugs)
            }
        })
    }

    /**
     * Queries the ids as INAPP (one-time) products, not subscriptions.
     */
    private fun getProductDetails(slugs: List<String>) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(slugs)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
            Timber.d("getProductDetails:" +
                    "$billingResult " +
                    ""
            )
            // Only a successful, non-null result is kept in skuDetailsListTemp and merged into the
            // view model. Failures are only logged.
            if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null) {
                    skuDetailsListTemp = skuDetailsList
                    viewModel.mergeResult(skuDetailsList)

                }
            }
        }
    }

    private fun finishFlowObserver() {
        // true closes the buy sheet and reloads programs with the cached product details. false
        // shows a toast. null is ignored.
        viewModel.finishPurchaseFlow.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    bottomSheetDialog.dismiss()
                    viewModel.getActivePrograms(skuDetailsListTemp)

                } else {
                    Toast.makeText(
                        requireContext(),
                        "It was not possible to complete your registration",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Runs the search once typing has paused for the delay
    private val input_finish_checker = Runnable {

        // Runs the filter only when the last edit is more than 500 ms old (delay 1000 minus 500).
        // Example: edits at t=0 and t=600 ms. The check from t=0 runs at 1000 and needs more than
        // 1100, so it is skipped. The check from t=600 runs at 1600 and passes.
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            filter(programSearchTitle.toString())
            AppsFlyerUtil.logEventSearch(programSearchTitle, "Program page")
        }

    }

    /**
     * Assigned only in showBottomSheetBuyProgramDialog. finishFlowObserver dismisses it on a true
     * result, so that sheet must have been created first.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Logs DEEP_DIVE_PLAY using the row's own id as programId, whereas the start log uses the
     * active program's id. Both send the same timestamps and device type.
     */
    private fun setDataGraph(program: ProgramRowUiModel) {
        val data = getLocalTimestamp()
        val date = getCurrentTime()
        leaderboardViewModel.getUsageLog(
            UsageLogRequest(
                LogRequest(
                    localTimestamp = data,
                    type = "DEEP_DIVE_PLAY",
                    null,
                    affirmationProgram = program.id.toString(),
                    affirmation = program.activeProgramUiModel?.affirmationId?.toString(),
                    sound = program.activeProgramUiModel?.affirmationId?.toString(),
                    soundTitle = program.id.toString(),
                    device = "Android",
                    payload = date
                )
            )
        )
    }
}
