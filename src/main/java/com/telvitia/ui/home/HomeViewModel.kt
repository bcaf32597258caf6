/*
 * Holds the home screen's state and loads it through repositories, publishing each result to the
 * UI as LiveData. Network calls are queued Retrofit calls whose callbacks set the private mutable
 * fields, and the screen observes the read-only views of them. Loading the user stores profile
 * values in preferences and through the token and journal repositories, and when the entitlement
 * is not active it starts a Play Billing check. That check looks up subscription purchases and
 * sends each one to the purchase repository, which decides the final active flag. A local journal
 * note is kept with its save date and cleared in init once that date is past.
 */
package com.telvitia.ui.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.JsonObject
import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.AffirmationTodayResponse
import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.AffirmationsRepository
import com.telvitia.domain.repository.JournalRepository
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.ProgramsRepository
import com.telvitia.domain.repository.PurchaseRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.ui.gratitudeJournal.model.addGratitude.AddGratitudeJournalRequest
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.GratitudeListResponse
import com.telvitia.utils.getDateMessage
import com.telvitia.utils.orFalse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class HomeViewModel(
    application: Application,
    private val affirmationsRepository: AffirmationsRepository,
    private val meRepository: MeRepository,
    private val journalRepository: JournalRepository,
    private val tokenRepository: TokenRepository,
    private val programsRepository: ProgramsRepository,
    private val purchaseRepository: PurchaseRepository
) : AndroidViewModel(application) {

    /**
     * The application context, not an Activity, is kept, so preferences, repositories and the
     * billing client can use it for the whole life of the view model.
     */
    private val context = getApplication<Application>().applicationContext

    private val _textAffirmation = MutableLiveData<String>().apply { value = "" }
    val textAffirmation: LiveData<String> = _textAffirmation

    /**
     * Unlike the other fields, this one is public and mutable, so observers can also write it;
     * getAffirmation fills it from detailedDescription.
     */
    val textDescriptionAffirmation =  MutableLiveData<String>()

    private val _userName = MutableLiveData<String>().apply { value = "" }
    val userName: LiveData<String> = _userName

    private val _subscriptionTierUser = MutableLiveData<String>()
    val subscriptionTierUser: LiveData<String> = _subscriptionTierUser

    private val _sourceEntitlement = MutableLiveData<String>()
    val sourceEntitlement: LiveData<String> = _sourceEntitlement

    /**
     * Set first from the user's entitlement and then possibly overwritten by handlePurchase, so
     * observers may see it change twice.
     */
    private val _userActive = MutableLiveData<Boolean>()
    val userActive: LiveData<Boolean> = _userActive

    private val _emailVerification = MutableLiveData<Boolean>()
    val emailVerification: LiveData<Boolean> = _emailVerification


    /**
     * Holds the entitlement's storeID, the same value passed to tokenRepository.saveUserActive.
     */
    private val _userIdActive = MutableLiveData<String>()
    val userIdActive: LiveData<String> = _userIdActive

    /**
     * Holds id_me_uuid as text, so a missing value arrives as the string "null" rather than empty.
     */
    private val _userIdVerification = MutableLiveData<String>()
    val userIdVerification: LiveData<String> = _userIdVerification

    // clear the journal if it was saved on an earlier day
    init {
        // This init block runs before the program and gratitude LiveData fields declared below are
        // initialized, so validationDate must use only the repositories and context.
        validationDate()
    }

    private val _programActiveSuccess = MutableLiveData<ActiveProgramResponse>()
    val programActiveSuccess: LiveData<ActiveProgramResponse>
        get() = _programActiveSuccess

    private val _programActiveError = MutableLiveData<String>()
    val programActiveError: LiveData<String>
        get() = _programActiveError

    private val _addGratitudeJournalSuccess = MutableLiveData<Boolean>()
    val addGratitudeJournalSuccess: LiveData<Boolean>
        get() = _addGratitudeJournalSuccess

    private val _gratitudeListSuccess = MutableLiveData<GratitudeListResponse>()
    val gratitudeListSuccess: LiveData<GratitudeListResponse>
        get() = _gratitudeListSuccess

    private val _gratitudeListError = MutableLiveData<String>()
    val gratitudeListError: LiveData<String>
        get() = _gratitudeListError

    fun getAffirmation() {
        affirmationsRepository.affirmationToday().enqueue(object : Callback<AffirmationTodayResponse> {
            override fun onResponse(
                call: Call<AffirmationTodayResponse>,
                response: Response<AffirmationTodayResponse>
            ) {
                // A non-2xx response has no body, so both fields fall back to empty text instead
                // of keeping earlier values.
                _textAffirmation.value = response.body()?.text ?: ""
                textDescriptionAffirmation.value = response.body()?.detailedDescription ?: ""
            }

            override fun onFailure(call: Call<AffirmationTodayResponse>, t: Throwable) {}
        })
    }

    fun getUser() {
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful) {
                    val dateMessage = getDateMessage()

                    Timber.d("onResponseUser: ${response.body()}")
                    // The date-based greeting is joined directly to the first name, so a missing
                    // name leaves just the greeting.
                    _userName.value = dateMessage + (response.body()?.firstName ?: "")

                    val userSubscription = response.body()?.activeEntitlement?.entitlement?.subscriptionTier ?: ""
                    val userSource = response.body()?.activeEntitlement?.entitlement?.source ?: ""
                    val isUserActive = (response.body()?.activeEntitlement?.active).orFalse()
                    val userIdVerification = (response.body()?.id_me_uuid).toString()

                    val userIdActive = response.body()?.activeEntitlement?.entitlement?.storeID ?: ""



                    // Each putString uses its own edit and apply; a null field is written as the
                    // text "null" because toString is called on the nullable value.
                    val preferences: SharedPreferences = context.getSharedPreferences("TELVITIA_PREFERENCE_JOURNAL", Context.MODE_PRIVATE)
                    preferences.edit().putString("user_id", response.body()?.id.toString()).apply()
                    preferences.edit().putString("user_email", response.body()?.email.toString()).apply()
                    preferences.edit().putString("user_subscription", response.body()?.activeEntitlement?.title.toString()).apply()

                    // Only an explicit true counts as verified, so a null emailVerified gives
                    // false.
                    _emailVerification.value = response.body()?.emailVerified == true



                    // Values are saved to storage before the LiveData fields are set.
                    tokenRepository.saveUserActive(context, userIdActive)
                    tokenRepository.saveVerification(context, userIdVerification)
                    _subscriptionTierUser.value = userSubscription
                    _sourceEntitlement.value = userSource
                    _userActive.value = isUserActive
                    _userIdActive.value = userIdActive
                    _userIdVerification.value = userIdVerification

                    Timber.d("onResponseUserActive: ${response.body()!!.activeEntitlement?.entitlement?.storeID}")
                    Timber.d("onResponseUser: ${response.body()}")
                    Timber.d("onResponseUserSource: $userSource")
                    Timber.d("onResponseCancelAtEndPeriod: ${response.body()?.activeEntitlement?.cancelAtEndPeriod}")

                    val userTimezone = response.body()?.timezone ?: ""
                    journalRepository.saveTimeZone(context, userTimezone)

                    // Only an inactive entitlement triggers the store lookup, and a purchase found
                    // there can turn userActive back to true.
                    if (!isUserActive) {
                        checkBillingUser()
                    }
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    /**
     * Created on the first billing check and reused afterwards, so later checks reconnect the same
     * client and keep its single purchase listener.
     */
    private lateinit var billingClient: BillingClient

    //START BILLING
    private fun checkBillingUser() {
        // The listener handles purchases the client reports after setup and sends each one through
        // the same server check as queried purchases.
        if (!::billingClient.isInitialized) {
            billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (purchase in purchases) {
                            handlePurchase(purchase)
                        }
                    }
                }
                .build()
        }

        // queryPurchases needs a ready client, so it is called only from the setup callback when
        // the connection result is OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                } else {
                    Timber.tag("Billing").e("Connect billing failed: ${billingResult.debugMessage}")
                }
            }

            // When the service drops, checkBillingUser runs again, which reuses the existing
            // client and starts a new connection.
            override fun onBillingServiceDisconnected() {
                checkBillingUser()
            }
        })
    }

    private fun queryPurchases() {
        // Does nothing when the client is not ready, so a call before setup finishes finds no
        // purchases.
        if (billingClient.isReady) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            // Only subscription purchases are returned, and a non-OK result leaves userActive as
            // the user response set it.
            billingClient.queryPurchasesAsync(params) { billingResult, purchasesList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchasesList.forEach { purchase ->
                        Timber.tag("Billing").d("SUBS Purchase: ${purchase.products}")
                        handlePurchase(purchase)

                    }
                }
            }
        }
    }

    /**
     * The purchase's package name and token go to the purchase repository. launch only schedules
     * the enqueue, and the result arrives in the callback.
     */
    private fun handlePurchase(purchase: Purchase) {
        viewModelScope.launch {
            purchaseRepository.userEntitlement(purchase.packageName, purchase.purchaseToken).enqueue(object : Callback<Boolean> {
                override fun onResponse(
                    call: Call<Boolean>,
                    response: Response<Boolean>
                ) {
                    // Any 2xx response sets userActive to true and any other status sets false;
                    // the Boolean in the body is not read, and a failed call leaves the value
                    // unchanged.
                    _userActive.value = response.isSuccessful
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    Timber.e(t)
                }
            })
        }
    }

    fun saveJournal(text: String) {
        journalRepository.save(context, text)
        // The date is saved as dd-MM-yyyy because validationDate parses exactly that pattern.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val actualDate = sdf.format(Date())
        journalRepository.saveDate(context, actualDate)
    }

    fun getJournal(): String {
        return journalRepository.load(context)
    }

    /**
     * Compares the saved journal date with today at day precision. Nothing happens when no date is
     * stored.
     */
    private fun validationDate(){
        val date = journalRepository.loadDate(context)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        if (!date.isNullOrEmpty()) {
            val newDate = dateFormat.parse(date)
            // Both dates are rewritten as yyyyMMdd so that comparing strings follows calendar
            // order. In dd-MM-yyyy form the day comes first, so an earlier day number in a later
            // month would wrongly compare as smaller.
            val stringsdf = SimpleDateFormat("yyyyMMdd")
            val dateNow = stringsdf.format(Date())
            val dateJournal = stringsdf.format(newDate)
            // The journal is removed only when today is strictly later, so a note saved today, or
            // dated in the future, is kept.
            if (dateNow.compareTo(dateJournal) > 0) {
                journalRepository.remove(context)
            }

        }
    }


    fun addGratitudeJournal(body: AddGratitudeJournalRequest){
        journalRepository.addGratitudeJournal(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Only status 200 counts as success, so other 2xx codes such as 201 report false.
                _addGratitudeJournalSuccess.value = (response.code() == 200)
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                _addGratitudeJournalSuccess.value = false

            }
        })
    }

    // get active program
    fun getActivePrograms() {
        programsRepository.getActiveProgram().enqueue(object : Callback<ActiveProgramResponse> {
            override fun onResponse(call: Call<ActiveProgramResponse>, response: Response<ActiveProgramResponse>) {
                // A body without affirmationId is treated as having no active program, and the
                // error field then gets an empty string that works as a signal rather than a
                // message.
                if (response.body()?.affirmationId != null) {
                    _programActiveSuccess.value = response.body()
                } else {
                    _programActiveError.value = ""
                }
            }
            override fun onFailure(call: Call<ActiveProgramResponse>, t: Throwable) {
                _programActiveError.value = ""
            }
        })
    }

    fun getGratitudeList(){
        journalRepository.getGratitudeList().enqueue(object : Callback<GratitudeListResponse> {
            override fun onResponse(call: Call<GratitudeListResponse>, response: Response<GratitudeListResponse>) {
               // Any code other than 200 gives a fixed message, while a transport failure passes
               // on the throwable's message.
               if (response.code() == 200){
                   _gratitudeListSuccess.value = response.body()
               }else{
                   _gratitudeListError.value = "Something went wrong"
               }
            }
            override fun onFailure(call: Call<GratitudeListResponse>, t: Throwable) {
                // If the throwable has no message, observers receive the text "null".
                _gratitudeListError.value = t.message.toString()
            }
        })
    }

    fun deleteGratitudeJournal(id: String) {
        // The result is not published, so observers must reload the list with getGratitudeList to
        // see the deletion.
        journalRepository.deleteGratitudeJournal(id).enqueue(object : Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            }
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
            }
        })
    }
}
