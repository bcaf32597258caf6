/*
 * Validates the login form as the user types and signs in with email, password and location. A
 * successful sign-in stores the session token, then loads the user and caches it (the sleep-score
 * SDK starts from the cached user; logout clears both), and only then reports success, so the
 * screen's next requests already carry the token. Any failure reports R.string.login_failed.
 */
package com.telvitia.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvitia.R
import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.AuthRepository
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.utils.isPasswordValid
import com.telvitia.utils.isUserNameValid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val tokenRepository: TokenRepository,
    private val meRepository: MeRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    fun login(username: String, password: String, lat: Double, lng: Double) {
        authRepository.signIn(username, password, lat, lng).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The body is the bare session token.
                val token = response.body()
                if (response.isSuccessful && !token.isNullOrEmpty()) {
                    tokenRepository.save(token)
                    cacheUserThenSucceed(username)
                } else {
                    _loginResult.value = LoginResult(error = R.string.login_failed)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                _loginResult.value = LoginResult(error = R.string.login_failed)
            }
        })
    }

    /**
     * The token is already valid here, so a failed user load still counts as signed in; the
     * user is then simply not cached and the name shown is the email.
     */
    private fun cacheUserThenSucceed(username: String) {
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                val user = response.body()?.takeIf { response.isSuccessful }
                user?.let { meRepository.saveUser(it) }
                succeed(user?.firstName ?: username)
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                succeed(username)
            }
        })
    }

    private fun succeed(displayName: String) {
        _loginResult.value = LoginResult(success = LoggedInUserView(displayName = displayName))
    }

    /** Checks the email first, then the password; the first invalid field carries the error. */
    fun loginDataChanged(username: String, password: String) {
        _loginForm.value = when {
            !username.isUserNameValid() -> LoginFormState(usernameError = R.string.invalid_username)
            !password.isPasswordValid() -> LoginFormState(passwordError = R.string.invalid_password)
            else -> LoginFormState(isDataValid = true)
        }
    }
}
