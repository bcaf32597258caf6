/*
 * Decides where the splash screen goes by reading the stored token and, when one exists, fetching
 * the current user. The outcome goes to one of two private MutableLiveData values, which are
 * exposed as read-only LiveData.
 */
package com.telvitia.ui.welcome

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.TokenRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelcomeViewModel(private val tokenRepository: TokenRepository,
                       private val meRepository: MeRepository,
                       application: Application)
    : AndroidViewModel(application) {
    private val _showLogin = MutableLiveData<Boolean>()
    private val _showPurchase = MutableLiveData<Boolean>()


    val showLoginResult: LiveData<Boolean>
        get() = _showLogin

    val showPurchaseResult: LiveData<Boolean>
        get() = _showPurchase

    private val context: Context
        get() = getApplication<Application>().applicationContext

    /**
     * For an empty or null token it posts token?.isEmpty(), so an empty token gives true (welcome
     * screen) and null gives null. For a non-empty token, getMe runs asynchronously, and Retrofit
     * delivers its callbacks on the Android main thread, which setting value requires. A response
     * body with no activeEntitlement, including a null body from an error response, posts true to
     * showPurchase. An entitlement or a network failure posts token.isEmpty(), which is false here
     * because the token is non-empty.
     */
    fun validateUserLogin() {
        val token = tokenRepository.load(context)
        if(token?.isNotEmpty() == true) {
            meRepository.getMe().enqueue(object: Callback<UserResponse> {
                override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                    if(response.body()?.activeEntitlement == null) {
                        _showPurchase.value = true
                    } else {
                        _showLogin.value = token.isEmpty()
                    }
                }

                override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                    _showLogin.value = token.isEmpty()
                }

            })
        } else {
            _showLogin.value = token?.isEmpty()
        }
    }
}
