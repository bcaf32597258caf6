/*
 * Declares the account operations: Retrofit calls to fetch the current user, update the profile
 * and change the password, plus local save, read and clear of a cached user copy.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.UserResponse
import com.telvitia.ui.useraccount.uimodel.UserUiModel
import retrofit2.Call

interface MeRepository {

    fun getMe(): Call<UserResponse>

    fun updateUser(
        userUiModel: UserUiModel
    ): Call<Boolean>

    fun changePassword(oldPassword: String, newPassword: String):Call<Any>

    fun saveUser(userResponse: UserResponse)

    fun getSavedUser():UserResponse?

    fun clearSavedUser()
}
