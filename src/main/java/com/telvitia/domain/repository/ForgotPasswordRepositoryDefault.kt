/*
 * Wraps the email in a ForgotPasswordRequest and returns the API's forgot-password Call without
 * running it. The Boolean body is the server's answer.
 */
package com.telvitia.domain.repository

import com.telvitia.api.request.ForgotPasswordRequest
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class ForgotPasswordRepositoryDefault(private val networkUtils: NetworkUtils) : ForgotPasswordRepository {

    override fun forgot(email: String): Call<Boolean> {
        return networkUtils.getApiInstance().forgotPassword(ForgotPasswordRequest(email))
    }
}
