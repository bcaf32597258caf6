/*
 * Changes the user's password through the repository's callback call and reports the result
 * through two LiveData streams. changePassword carries a success flag, and changePasswordError
 * carries the server's error text. A successful HTTP reply with no body counts as a failed change
 * and ends the session through logoutUser.
 */
package com.telvitia.ui.changepassword

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixnevex.sdk.SleepScoreSDK
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.ui.newaccount.ErrorData

import kotlin.io.readText

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel(private val meRepository: MeRepository,
                              private val tokenRepository: TokenRepository,
                              application: Application) : AndroidViewModel(application) {

    private val context:Context = getApplication<Application>().applicationContext
    private val _changePassword = MutableLiveData<Boolean>()
    val changePassword: LiveData<Boolean>
        get() = _changePassword

    private val _changePasswordError = MutableLiveData<ErrorData>()
    val changePasswordError: LiveData<ErrorData>
        get() = _changePasswordError

    fun changePassword(oldPassword:String, newPassword:String) {
        // The callback runs asynchronously. Setting value directly relies on Retrofit delivering
        // callbacks on the main thread, which is its default on Android.
        meRepository.changePassword(oldPassword,newPassword).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        _changePassword.value = response.isSuccessful
                    } else {
                        _changePassword.value = false
                        logoutUser()
                    }
                } else {
                    // The raw error body is read as text. If the body is absent or empty, nothing
                    // is posted, so observers get no error event.
                    val error = response.errorBody()?.charStream()?.readText()
                    if (!error.isNullOrEmpty()) {
                        _changePasswordError.value = ErrorData("Telvitia", error)
                    }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                _changePasswordError.value = ErrorData("Telvitia", t.localizedMessage ?: t.toString())
            }
        })
    }

    /**
     * The token and the saved user are cleared at once, before the SDK logout. The SDK logout runs
     * as a coroutine tied to this ViewModel and is cancelled if the ViewModel is cleared first.
     */
    fun logoutUser() {
        tokenRepository.remove(context)
        meRepository.clearSavedUser()
        viewModelScope.launch {
            SleepScoreSDK.logout()

        }
    }
}
