/*
 * Runs ID.me token and profile requests asynchronously and publishes each one's progress through
 * its own LiveData for the UI to observe, as loading and then success or error.
 */
package com.telvitia.api

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telvitia.api.reponse.AccessTokenResponse
import com.telvitia.api.reponse.IdmeProfileResponse
import com.telvitia.api.request.AccessTokenRequest
import com.telvitia.utils.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdMeViewModel(
    val repository: IdMeRepository,
    application: Application
) : AndroidViewModel(application) {

    private val context: Context = this.getApplication<Application>().applicationContext
    val responseToken: MutableLiveData<Resource<AccessTokenResponse>> = MutableLiveData()
    val responseIdmeProfile: MutableLiveData<Resource<IdmeProfileResponse>> = MutableLiveData()


    fun getAccessToken(body:AccessTokenRequest) {
        // Loading is set before the call is queued, so observers see it first; assigning value
        // directly means this must be called on the main thread.
        responseToken.value = Resource.loading(null)
        // Retrofit on Android delivers these callbacks on the main thread, which is what lets them
        // assign value rather than post it.
        repository.api.getAccessToken(body).enqueue(object : Callback<AccessTokenResponse> {
            override fun onResponse(
                call: Call<AccessTokenResponse>,
                response: Response<AccessTokenResponse>
            ) {
                // Only 2xx codes count as success; the body is asserted non-null, and the HTTP
                // reason phrase is passed along as the message.
                if (response.isSuccessful) {
                    responseToken.value = Resource.success(response.body()!!, response.message())

                } else {
                    responseToken.value = Resource.error(null, response.message())
                }
            }

            // Network and parse failures land here with the exception's message, which may be
            // null.
            override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                responseToken.value = Resource.error(null, t.message)
            }
        })
    }

    /**
     * Same flow as getAccessToken, but for the profile request; the token string is passed through
     * unchanged.
     */
    fun getIdmeProfile(accessToken:String) {
        responseIdmeProfile.value = Resource.loading(null)
        repository.api.getIdMeProfile(accessToken).enqueue(object :Callback<IdmeProfileResponse>{
            override fun onResponse(
                call: Call<IdmeProfileResponse>,
                response: Response<IdmeProfileResponse>
            ) {
                if (response.isSuccessful) {
                    responseIdmeProfile.value = Resource.success(response.body()!!, response.message())

                } else {
                    responseIdmeProfile.value = Resource.error(null, response.message())
                }
            }

            override fun onFailure(call: Call<IdmeProfileResponse>, t: Throwable) {
                responseIdmeProfile.value = Resource.error(null, t.message)
            }
        })
    }

}
