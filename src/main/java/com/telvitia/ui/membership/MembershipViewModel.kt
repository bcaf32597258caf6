/*
 * Loads membership plans from the repository and publishes them through two LiveData streams:
 * first the raw plan responses, then UI models built by pairing each plan with store SKU details.
 * getMemberships enqueues an asynchronous request, and its callback fills planPlanResponseList. A
 * caller observing that stream then passes those plans and its SKU list to mergeResult, which maps
 * them into planList. Both streams can be written only from inside the ViewModel.
 */
package com.telvitia.ui.membership

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.SkuDetails
import com.telvitia.api.reponse.PlanResponse
import com.telvitia.domain.repository.MembershipRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.ui.membership.mapper.PlanResponseToPlanUiModel
import com.telvitia.ui.membership.uimodel.PlanUiModel

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MembershipViewModel(
    private val membershipRepository: MembershipRepository,
    private val tokenRepository: TokenRepository,
    application: Application,
    private val planResponseToPlanUiModelMapper: PlanResponseToPlanUiModel,
) :
    AndroidViewModel(application) {

    private val _planList = MutableLiveData<List<PlanUiModel>>()
    val planList : LiveData<List<PlanUiModel>> get() = _planList

    private val _planPlanResponseList = MutableLiveData<List<PlanResponse>>()
    val planPlanResponseList : LiveData<List<PlanResponse>> get() = _planPlanResponseList

    /**
     * Only a successful response with a non-null body is published. An error status, a null body
     * or a network failure leaves planPlanResponseList at its previous value.
     */
    fun getMemberships(skuDetailsList: List<SkuDetails> = emptyList()) {
        membershipRepository.getMemberships()
            .enqueue(object : Callback<List<PlanResponse>> {
                override fun onFailure(call: Call<List<PlanResponse>>, t: Throwable) {
                    print("")
                }

                override fun onResponse(
                    call: Call<List<PlanResponse>>,
                    response: Response<List<PlanResponse>>
                ) {
                    if(response.isSuccessful){
                        response.body()?.let {
                            _planPlanResponseList.value = it
                        }
                    }
                }
            })
    }

    fun mergeResult(skuDetailsList: List<SkuDetails>, plans: List<PlanResponse>){
        // Plan order is kept, and a plan whose storeID matches no SKU is mapped with null. For
        // example, with plans holding ids a and b and only SKU a, the second model gets no SKU
        // details.
        viewModelScope.launch {
            // Pair each plan with the SKU whose id matches the plan's store id, if any
            _planList.value = plans.map {plan ->
                planResponseToPlanUiModelMapper.mapFrom(plan, skuDetailsList.firstOrNull{
                    it.sku == plan.storeID
                })
            }
        }
    }
}
