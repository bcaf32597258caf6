/*
 * Implements the account repository in two ways. The network methods build request bodies and
 * return unexecuted Retrofit calls from the shared API instance. The cache methods store the user
 * as JSON in EncryptedPrefs under one key. saveUser, getSavedUser and clearSavedUser must all use
 * the same "user" key, or a saved copy becomes unreachable.
 */
package com.telvitia.domain.repository

import com.google.gson.Gson
import com.telvitia.api.reponse.UserResponse
import com.telvitia.api.request.ChangePasswordRequest
import com.telvitia.api.request.DataUserSaved
import com.telvitia.api.request.UserSaved
import com.telvitia.network.NetworkUtils
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import com.telvitia.utils.EncryptedPrefs
import retrofit2.Call

class MeRepositoryDefault(
    private val networkUtils: NetworkUtils
) : MeRepository {
    override fun getMe(): Call<UserResponse> {
        return networkUtils.getApiInstance().getUser()
    }

    override fun updateUser(
        userUiModel: UserUiModel
    ): Call<Boolean> {

        // Arguments are passed by position, so their order must match the UserSaved constructor.
        // Nullable text fields become empty strings rather than null, and the six limit values are
        // sent as their toString() text.
        val user = UserSaved(
            userUiModel.email ?: "",
            userUiModel.firstName ?: "",
            userUiModel.lastName ?: "",
            userUiModel.phoneNumber ?: "",
            userUiModel.affirmationProgramNotificationSchedule,
            userUiModel.mindfulIntentionAfternoonNotificationSchedule,
            userUiModel.mindfulIntentionMorningNotificationSchedule,
            userUiModel.phoneOptIn,
            userUiModel.pushOptIn,
            userUiModel.timezone ?: "",
            userUiModel.showStats,
            userUiModel.pushOptMindful,
            userUiModel.pushOptHealth,
            userUiModel.upperHrLimit.toString(),
            userUiModel.lowerHrLimit.toString(),
            userUiModel.upperHrVLimit.toString(),
            userUiModel.lowerHrVLimit.toString(),
            userUiModel.upperSlipLimit.toString(),
            userUiModel.lowerSlipLimit.toString(),
            userUiModel.newsletter,
            userUiModel.trackingOptIn
        )
        // setProfile takes this wrapper rather than the bare UserSaved.
        val data = DataUserSaved(user)
        return networkUtils.getApiInstance().setProfile(data)
    }

    override fun changePassword(oldPassword: String, newPassword: String): Call<Any> {
        return networkUtils.getApiInstance().changePassword(ChangePasswordRequest("$newPassword", "$oldPassword"))
    }

    override fun saveUser(userResponse: UserResponse) {
        val preferences: EncryptedPrefs = EncryptedPrefs.getInstance()

        // Serialize to gson
        val toJson = Gson().toJson(userResponse)

        // Save
        (preferences.putString("user", toJson))
    }

    override fun getSavedUser():UserResponse? {
        try {
            val preferences: EncryptedPrefs = EncryptedPrefs.getInstance()
            val json = preferences.getString("user")

            // Any exception while reading or parsing is caught below, so a corrupt or unreadable
            // entry yields null instead of crashing the caller.
            return Gson().fromJson(json, UserResponse::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    override fun clearSavedUser() {
        val preferences: EncryptedPrefs = EncryptedPrefs.getInstance()

        preferences.remove("user")
    }
}
