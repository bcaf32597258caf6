/*
 * Signs in by packing the email, password and coordinates into a UserRequest and returning the
 * API's Call without running it.
 */
package com.telvitia.domain.repository

import com.telvitia.api.request.UserRequest
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class AuthRepositoryDefault(private val networkUtils: NetworkUtils) : AuthRepository {

    override fun signIn(userName:String,password:String,lat: Double,lng:Double): Call<String> {
        // Named arguments tie lat to latitude and lng to longitude, so the order of fields in
        // UserRequest cannot swap them.
        return networkUtils.getApiInstance().signIn(UserRequest(email=userName, password = password, longitude = lng, latitude = lat))
    }
}
