/*
 * Registers a device token with the server by wrapping it in a RegisterDevice body, and logs the
 * device out by passing the bare token to the logout endpoint; both methods return unexecuted
 * Retrofit calls.
 */
package com.telvitia.domain.repository

import com.telvitia.api.request.RegisterDevice
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class RegisterDeviceDefaultRepository(
    private val networkUtils: NetworkUtils
) : RegisterDeviceRepository {

    override fun register(deviceToken: String): Call<Boolean> {
        return networkUtils.getApiInstance().registerDevice(RegisterDevice(deviceToken))
    }

    override fun logoutDevice(deviceToken: String): Call<Boolean> {
        return networkUtils.getApiInstance().logoutApi(deviceToken)
    }
}
