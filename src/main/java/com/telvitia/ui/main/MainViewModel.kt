/*
 * Forwards device registration, logout and favorite changes to repositories, enqueuing each
 * returned Retrofit call so the work runs asynchronously without giving any result back to
 * callers. The ViewModel holds no state of its own; every method fires a request and returns at
 * once.
 */
package com.telvitia.ui.main

import androidx.lifecycle.ViewModel
import com.telvitia.domain.repository.FrequenciesRepository
import com.telvitia.domain.repository.RegisterDeviceRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel(
    private val registerDeviceRepository: RegisterDeviceRepository,
    private val frequenciesRepository: FrequenciesRepository
) : ViewModel() {

    /**
     * Returns before the request finishes; callers learn nothing of its outcome.
     */
    fun registerDevice(token: String){
        registerDeviceRepository.register(token).enqueue(
            object : Callback<Boolean?> {
                override fun onResponse(
                    call: Call<Boolean?>,
                    response: Response<Boolean?>
                ) {
                    response.body()
                }
                override fun onFailure(
                    call: Call<Boolean?>,
                    t: Throwable
                ) {

                }
            }
        )
    }

    /**
     * Asks the backend to unregister the token, with the same fire-and-forget handling as
     * registerDevice.
     */
    fun logoutDevice(token: String){
        registerDeviceRepository.logoutDevice(token).enqueue(
            object : Callback<Boolean?> {
                override fun onResponse(
                    call: Call<Boolean?>,
                    response: Response<Boolean?>
                ) {
                    response.body()
                }
                override fun onFailure(
                    call: Call<Boolean?>,
                    t: Throwable
                ) {

                }
            }
        )
    }

    /**
     * True adds the frequency to favorites and false removes it; for example setFavorite("42",
     * false) goes to deleteFavoritesSound.
     */
    fun setFavorite(frequencyId: String, favorited: Boolean) {
        if (favorited) setFavoritesFrequenciesSound(frequencyId)
        else deleteFavoritesFrequenciesSound(frequencyId)
    }

    /**
     * Enqueues the add-favorite sync call; a null body is skipped by the safe call.
     */
    private fun setFavoritesFrequenciesSound(frequencyId: String) {
        frequenciesRepository.setSyncFavoritesFrequenciesSound(frequencyId).enqueue(object :
            Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                response.body()?.also {

                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                print("".toString())
            }
        })
    }

    /**
     * Enqueues the favorite removal for the given id, handled the same way as adding.
     */
    private fun deleteFavoritesFrequenciesSound(frequencyId: String) {
        frequenciesRepository.deleteFavoritesSound(frequencyId).enqueue(object :
            Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                response.body()?.also {

                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                print("".toString())
            }
        })
    }
}
