/*
 * Declares sign-in, returning a Retrofit Call whose body is a String.
 */
package com.telvitia.domain.repository

import retrofit2.Call

interface AuthRepository {

    fun signIn(userName:String,password:String,lat: Double,lng:Double) : Call<String>
}
