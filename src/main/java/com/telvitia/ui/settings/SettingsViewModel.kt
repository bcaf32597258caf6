/*
 * Loads the current user's profile for the settings screen and sends edited preferences back.
 * getUser maps the server response into a UserUiModel held in userResponse. updateUser writes the
 * form values into that same held model in place, submits it, and reports the outcome through
 * userUpdate. updateUser does nothing until getUser has delivered a model, because it edits the
 * held instance rather than building a new one.
 */
package com.telvitia.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvitia.api.reponse.UserResponse
import com.telvitia.domain.repository.MeRepository
import com.telvitia.ui.useraccount.mapper.UserResponseToUserUiModelMapper
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import com.telvitia.utils.orFalse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsViewModel(
    private val userResponseToUserUiModelMapper: UserResponseToUserUiModelMapper,
    private val meRepository: MeRepository
) : ViewModel() {

    /**
     * This one instance is shared by the load and save paths. Observers only hear about in-place
     * edits when the value is set again.
     */
    private val _userResponse = MutableLiveData<UserUiModel>()
    val userResponse: LiveData<UserUiModel> get() = _userResponse

    private val _userUpdate = MutableLiveData<Boolean>()
    val userUpdate: LiveData<Boolean> get() = _userUpdate

    fun getUser() {
        meRepository.getMe().enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful) {
                   // A successful reply with a null body is dropped, so the previously loaded
                   // model stays.
                   response.body()?.let {
                       _userResponse.value = userResponseToUserUiModelMapper.mapFrom(it)
                   }
                }
            }

            override fun onFailure(call: Call<UserResponse>, t: Throwable) {}
        })
    }

    fun updateUser(
        pushOptIn: Boolean,
        pushOptMindful: Boolean,
        pushOptHealth: Boolean,
        showStats: Boolean,
        phoneOptIn: Boolean,
        timezone: String,
        timeMorningSelected: String,
        timeAfternoon: String,
        affirmationProgramTime: String,
        upperHrLimit: String,
        lowerHrLimit: String,
        upperHrVLimit: String,
        lowerHrVLimit: String,
        upperSlipLimit: String,
        lowerSlipLimit: String,
        newsletter: Boolean,
        trackingOptIn: Boolean
    ) {
        // Before getUser has delivered, this is null. The whole update is then skipped and
        // userUpdate emits nothing.
        val modelToUpdate = _userResponse.value
        modelToUpdate?.let {
            it.phoneOptIn = phoneOptIn
            it.pushOptIn = pushOptIn
            it.pushOptMindful = pushOptMindful
            it.pushOptHealth = pushOptHealth
            it.timezone = timezone
            it.mindfulIntentionMorningNotificationSchedule = timeMorningSelected
            it.mindfulIntentionAfternoonNotificationSchedule = timeAfternoon
            it.affirmationProgramNotificationSchedule = affirmationProgramTime
            it.affirmationProgramNotificationSchedule = affirmationProgramTime
            it.showStats = showStats
            it.upperHrLimit = upperHrLimit
            it.lowerHrLimit = lowerHrLimit
            it.upperHrVLimit = upperHrVLimit
            it.lowerHrVLimit = lowerHrVLimit
            it.upperSlipLimit = upperSlipLimit
            it.lowerSlipLimit = lowerSlipLimit
            it.newsletter = newsletter
            it.trackingOptIn = trackingOptIn
            // The edited instance itself is sent, so the cached model keeps the new values
            // whatever the server answers.
            meRepository.updateUser(it).enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    if (response.isSuccessful) {
                        // A 2xx status is not enough on its own. The Boolean body, passed through
                        // orFalse, must also be true.
                        if (response.body().orFalse()) {
                            _userUpdate.value = true
                        } else {
                            // Setting the same instance again notifies observers so the screen
                            // rebinds. The model still holds the values written above, because
                            // they were applied in place.
                            _userResponse.value = _userResponse.value
                            _userUpdate.value = false
                        }
                    } else {
                        // A non-2xx status gets the same handling as a false body.
                        _userResponse.value = _userResponse.value
                        _userUpdate.value = false
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    // A transport failure emits false, the same signal as a rejected update.
                    _userUpdate.value = false
                }
            })
        }
    }
}
