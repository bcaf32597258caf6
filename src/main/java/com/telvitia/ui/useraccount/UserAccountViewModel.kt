/*
 * Loads the signed-in user into an observable UI model, sends profile edits back through the
 * repository, and clears local credentials on logout. getUser has to deliver a model first,
 * because updateUser edits the model held in userResponse. Retrofit callbacks assign LiveData
 * values directly, relying on Retrofit delivering them on the Android main thread. userUpdate
 * reports each update attempt as true or false.
 */
package com.telvitia.ui.useraccount

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnevex.sdk.SleepScoreSDK
import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.ui.useraccount.mapper.UserResponseToUserUiModelMapper
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import com.telvitia.utils.orFalse
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAccountViewModel(
    private val userResponseToUserUiModelMapper: UserResponseToUserUiModelMapper,
    private val meRepository: MeRepository,
    private val tokenRepository: TokenRepository,
    application: Application
) : AndroidViewModel(application) {

    private val context: Context = getApplication<Application>().applicationContext

    private val _userResponse = MutableLiveData<UserUiModel>()
    val userResponse: LiveData<UserUiModel>
        get() = _userResponse

    private val _userUpdate = MutableLiveData<Boolean>()
    val userUpdate: LiveData<Boolean>
        get() = _userUpdate

    var isPhoneNumberValid: ObservableField<Boolean> = ObservableField()

    /**
     * The token and the cached user are cleared right away. The SDK logout runs in viewModelScope,
     * so it is cancelled if the view model is cleared first.
     */
    fun logoutUser() {
        tokenRepository.remove(context)
        meRepository.clearSavedUser()
        viewModelScope.launch {
            SleepScoreSDK.logout()
        }
    }

    fun getUser() {
        // Only a successful response with a non-null body replaces userResponse. Error codes,
        // empty bodies and network failures keep the previous value.
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        _userResponse.value = userResponseToUserUiModelMapper.mapFrom(it)

                        return
                    }
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
            }
        })
    }

    /**
     * The new values are written into the object already held in userResponse before the request
     * is sent; a rejected update puts a copy taken before the edits back. With no loaded user,
     * nothing is sent and userUpdate never fires.
     */
    fun updateUser(firstname: String, lastname: String, phone: String, email: String, countryCode: String) {
        _userResponse.value?.let {
            val previous = it.copy()
            it.email = email
            it.firstName = firstname
            it.lastName = lastname
            it.phoneNumber = phone
            it.countryCode = countryCode
            meRepository.updateUser(it).enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    if (response.isSuccessful) {

                        // A successful HTTP reply still counts as failed unless its body is true.
                        // For example, a 200 reply with body false takes the else branch.
                        if (response.body().orFalse()) {

                            _userUpdate.value = true

                        } else {

                            // Emit the user as it was before the edits so observers restore the
                            // previous values
                            _userResponse.value = previous
                            _userUpdate.value = false
                        }
                    } else {
                        // Error updating user
                        _userResponse.value = previous
                        _userUpdate.value = false
                    }
                }

                // A network failure only emits false and does not re-emit userResponse.
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    _userUpdate.value = false
                }
            })
        }
    }
}
