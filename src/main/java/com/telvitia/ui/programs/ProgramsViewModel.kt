/*
 * Loads program data through Retrofit callbacks and turns it into a UI model for the programs
 * screen. getActivePrograms fetches the active program and then always calls getPrograms, which
 * stages the raw catalog and active program in the temporary LiveData fields. mergeResult later
 * reads that staged state, adds the user-active flag and the given SKU list, and publishes the
 * mapped ProgramsUiModel, so it emits nothing until a catalog response has been staged.
 * Recommendations, the latest program and purchase entitlement are separate calls, each with its
 * own LiveData.
 */
package com.telvitia.ui.programs

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.ProgramResponse
import com.telvitia.domain.repository.ProgramsRepository
import com.telvitia.domain.repository.PurchaseRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.ui.programs.mapper.ProgramsResponseToProgramsUiModelMapper
import com.telvitia.ui.programs.uimodel.ProgramsUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ProgramsViewModel(
    private val programsRepository: ProgramsRepository,
    private val programsResponseToProgramsUiModelMapper: ProgramsResponseToProgramsUiModelMapper,
    private val tokenRepository: TokenRepository,
    private val purchaseRepository: PurchaseRepository,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Application-level context, so keeping it in the view model does not hold on to an activity;
     * it is only passed to tokenRepository.loadUserActive.
     */
    private val context = getApplication<Application>().applicationContext

    /**
     * Staging fields written only by getPrograms and read by mergeResult; they are not exposed, so
     * observers see only the mapped result in programsList.
     */
    private val _programListTemp = MutableLiveData<ProgramResponse>()
    private val _activeProgramResponseTemp = MutableLiveData<ActiveProgramResponse?>()
    private val _skuListTemp = MutableLiveData<List<SkuDetails>>()
    private val _programList = MutableLiveData<ProgramsUiModel>()
    val programsList: LiveData<ProgramsUiModel> = _programList

    val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Slugs of the catalog rows, emitted on every getPrograms response.
     */
    private val _rowsList = MutableLiveData<List<String>>()
    val rowsList: LiveData<List<String>> = _rowsList

    var resultRecommendation = MutableLiveData<ProgramResponse>()
    var _latestProgramList = MutableLiveData<ProgramResponse>()
    var latestProgramList: LiveData<ProgramResponse> = _latestProgramList
    var latestProgramError = MutableLiveData<String>()

    internal val _finishPurchaseFlow = MutableLiveData<Boolean>()
    val finishPurchaseFlow: LiveData<Boolean> = _finishPurchaseFlow

    /**
     * Publishes the UI model from the staged catalog and active program; the SKU list is the one
     * passed here, and a null staged active program is passed to the mapper as null.
     */
    fun mergeResult(skuDetailsList: List<SkuDetails>) {
        viewModelScope.launch {
            val isUserActive = tokenRepository.loadUserActive(context)

            // If no catalog has been staged yet, the coroutine ends and programsList keeps its
            // previous value.
            val contentResponse = _programListTemp.value ?: return@launch

            val uiModel = programsResponseToProgramsUiModelMapper
                .mapFrom(
                    from = contentResponse,
                    activeProgramResponse = _activeProgramResponseTemp.value,
                    userIdActive = isUserActive,
                    skuDetailsList = skuDetailsList,
                )

            _programList.value = uiModel
        }
    }

    /**
     * Must complete before mergeResult can produce anything; it is called directly or from
     * getActivePrograms, with a null active program when that lookup failed.
     */
    fun getPrograms(
        activeProgramResponse: ActiveProgramResponse? = null,
        skuDetailsList: List<SkuDetails>,
    ) {
        programsRepository.getPrograms().enqueue(object : Callback<ProgramResponse> {
            override fun onResponse(
                call: Call<ProgramResponse>,
                response: Response<ProgramResponse>,
            ) {
                // A null body, for example on an error status, still emits an empty row list. Rows
                // with slugs "a", null and "b" give ["a", "b"].
                val result = response.body()
                val rowList = mutableListOf<String>()
                result?.rows?.forEach { row ->
                    row.slug?.let { rowList.add(it) }
                }
                // Staging happens only for a non-null body, so an error response keeps the earlier
                // staged catalog and active program. It comes before the slugs go out, because
                // billing may answer (and mergeResult read the staged catalog) at once.
                result?.let {
                    _programListTemp.value = it
                    _activeProgramResponseTemp.value = activeProgramResponse
                    _skuListTemp.value = skuDetailsList
                }
                _rowsList.value = rowList
            }

            override fun onFailure(call: Call<ProgramResponse>, t: Throwable) {
                // Failures are only logged; no LiveData changes, so the screen keeps its last
                // state.
                Timber.d("onFailure: ${t.message} ")
            }
        })
    }

    fun getRecommendations(
    ) {
        programsRepository.getPrograms().enqueue(object : Callback<ProgramResponse> {
            override fun onResponse(
                call: Call<ProgramResponse>,
                response: Response<ProgramResponse>,
            ) {
                // Only an exact 200 updates resultRecommendation; any other code and network
                // failures leave it unchanged.
                if (response.code() == 200) {
                    val result = response.body()
                    resultRecommendation.value = result!!
                }
            }

            override fun onFailure(call: Call<ProgramResponse>, t: Throwable) {
            }
        })
    }

    fun getLatestProgram() {
        programsRepository.getLatestProgram().enqueue(object : Callback<ProgramResponse> {
            override fun onResponse(
                call: Call<ProgramResponse>,
                response: Response<ProgramResponse>,
            ) {
                // Any code other than 200, including other 2xx codes such as 204, goes to the
                // error branch with the HTTP status message.
                if (response.code() == 200) {
                    _latestProgramList.value = response.body()
                } else {
                    latestProgramError.value = response.message()
                }
            }

            override fun onFailure(call: Call<ProgramResponse>, t: Throwable) {
                latestProgramError.value = t.message
            }
        })
    }

    /**
     * The catalog is loaded whether the active-program call succeeds or fails, so a failure here
     * still refreshes the screen, just without an active program.
     */
    fun getActivePrograms(skuDetailsList: List<SkuDetails> = emptyList()) {
        programsRepository.getActiveProgram().enqueue(
            object : Callback<ActiveProgramResponse> {
                override fun onResponse(
                    call: Call<ActiveProgramResponse>,
                    response: Response<ActiveProgramResponse>,
                ) {
                    val result = response.body()
                    getPrograms(
                        activeProgramResponse = result,
                        skuDetailsList = skuDetailsList
                    )
                }

                override fun onFailure(call: Call<ActiveProgramResponse>, t: Throwable) {
                    getPrograms(skuDetailsList = skuDetailsList)
                }
            }
        )
    }

    /**
     * After starting a program, the active program and catalog are re-fetched with an empty SKU
     * list, whatever the outcome of the start call.
     */
    fun startProgram(
        affirmationId: String,
    ) {
        programsRepository.startPrograms(affirmationId).enqueue(object : Callback<ActiveProgramResponse> {
            override fun onResponse(
                call: Call<ActiveProgramResponse>,
                response: Response<ActiveProgramResponse>,
            ) {
                val result = response.body()
                getActivePrograms()
            }

            override fun onFailure(call: Call<ActiveProgramResponse>, t: Throwable) {
                getActivePrograms()
            }
        })
    }

    fun setUserEntitlementProgram(
        packageName: String,
        productId: String,
        purchaseToken: String,
    ) {
        viewModelScope.launch {
            purchaseRepository.userEntitlementProgram(
                packageName = packageName,
                productId = productId,
                purchaseToken = purchaseToken,
            )
                .enqueue(
                    object : Callback<Any> {
                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            // isSuccessful is true for any 2xx code, so finishPurchaseFlow is true
                            // then and false for other codes or network failures.
                            _finishPurchaseFlow.value = response.isSuccessful
                        }

                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            _finishPurchaseFlow.value = false
                        }
                    }
                )
        }
    }
}
