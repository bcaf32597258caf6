/*
 * Declares registering and logging out a device, both keyed by its token.
 */
package com.telvitia.domain.repository

import retrofit2.Call

interface RegisterDeviceRepository {
    fun register(deviceToken: String): Call<Boolean>
    fun logoutDevice(deviceToken: String): Call<Boolean>
}
