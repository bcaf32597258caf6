/*
 * Checks an entered address and requests a password reset. It reports the outcome through two
 * LiveData streams that the fragment observes: one carries the success message, the other a single
 * shared error text for every failure. Retrofit delivers enqueue callbacks on the Android main
 * thread, so they can assign value directly.
 */
package com.telvitia.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvitia.domain.repository.ForgotPasswordRepository
import com.telvitia.utils.isUserNameValid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
) : ViewModel() {

    private val _emailResult = MutableLiveData<String?>()
    val emailValidate: LiveData<String?> = _emailResult

    private val _emailResultSuccess = MutableLiveData<String?>()
    val emailValidateSuccess: LiveData<String?> = _emailResultSuccess

    fun validateEmail(email: String) {

        // A badly formed address never reaches the network, and the error is emitted at once.
        if (email.isUserNameValid()) {

            forgotPasswordRepository.forgot(email).enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // Success needs both status 200 and a body of true; any other status, or a
                    // false body, is treated as failure.
                    if (response.code() == 200 && response.body()!!) {
                        // Emit success result
                        _emailResultSuccess.value =
                            "Password reset email successfully sent"
                    } else {
                        // Emit failure result
                        _emailResult.value = errorMessage
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    // Emit failure result
                    _emailResult.value = errorMessage
                }
            })
        } else {
            _emailResult.value = errorMessage
        }
    }

    /**
     * Shared by all three failure paths, so the user sees the same text whatever went wrong.
     */
    private val errorMessage
        get() = "Please check your spelling and try again!"
}
