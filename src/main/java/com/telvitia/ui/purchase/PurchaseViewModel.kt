/*
 * Drives the purchase screen's server steps: recording a store purchase token, reading and
 * refreshing the locally stored active entitlement id, and checking whether the user has ever held
 * an entitlement. Each method starts a repository call and publishes the outcome through LiveData
 * that the screen observes. Retrofit delivers enqueue callbacks on the main thread by default, so
 * the callbacks set values directly. updateUser writes the entitlement id into TokenRepository,
 * and setUserIdActive reads it back, so the write has to finish before the read can see a new id.
 */
package com.telvitia.ui.purchase

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvitia.api.reponse.EntitlementResponse
import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.PurchaseRepository
import com.telvitia.domain.repository.TokenRepository

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseViewModel constructor(
    private val purchaseRepository: PurchaseRepository,
    application: Application,
    private val tokenRepository: TokenRepository,
    private val meRepository: MeRepository
) : AndroidViewModel(application) {

    private val _finishPurchaseFlow = MutableLiveData<Boolean>()
    val finishPurchaseFlow: LiveData<Boolean> get() = _finishPurchaseFlow

    private val _userIdActive = MutableLiveData<String>()
    val userIdActive: LiveData<String> get() = _userIdActive

    val isUserSubscribeFirstTime = MutableLiveData<Boolean>()

    private val context = getApplication<Application>().applicationContext

    fun setUserEntitlement(packageName: String, purchaseToken: String) {
        viewModelScope.launch {
            purchaseRepository.userEntitlement(packageName, purchaseToken)
                .enqueue(object : Callback<Boolean> {
                    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                        // Only the HTTP status decides the flag. The Boolean body is never read,
                        // so a 2xx reply carrying false still emits true.
                        _finishPurchaseFlow.value = response.isSuccessful
                    }

                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        // A network or parsing failure emits false, so observers get a result in
                        // every case.
                        _finishPurchaseFlow.value = false
                    }
                })
        }
    }

    fun setUserIdActive() {
        viewModelScope.launch {
            // This runs on viewModelScope's main dispatcher, which lets the value be set with
            // value rather than postValue.
            _userIdActive.value = tokenRepository.loadUserActive(context = context)
        }
    }

    fun updateUser(){
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful) {
                    // A missing link anywhere in the body, active entitlement or entitlement chain
                    // saves the orEmpty result, replacing the previously stored id.
                    tokenRepository.saveUserActive(context,
                        response.body()?.activeEntitlement?.entitlement?.id.orEmpty())
                }
            }

            // Failures are ignored, and the stored id stays unchanged.
            override fun onFailure(call: Call<UserResponse>, t: Throwable) {}
        })
    }

    fun getUser(){
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful) {
                    // This is true only when the entitlements list is present and empty. A null
                    // body or null list compares null to 0 and yields false.
                    isUserSubscribeFirstTime.value =
                        response.body()?.entitlements?.size == 0
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {}
        })
    }


}
