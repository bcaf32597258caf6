/*
 * Declares the password-reset request, keyed only by email, returning a Retrofit Call of Boolean.
 */
package com.telvitia.domain.repository

import retrofit2.Call

interface ForgotPasswordRepository {

    fun forgot(email: String): Call<Boolean>
}
