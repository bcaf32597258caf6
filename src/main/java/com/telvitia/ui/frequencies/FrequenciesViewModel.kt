/*
 * Loads the frequency list and the favorite ids as two concurrent blocking Retrofit calls, flags
 * each frequency whose id is among the favorites, maps it to a UI model and publishes the list
 * through LiveData. Favorite changes go out as separate asynchronous requests, and their results
 * never update the published list.
 */
package com.telvitia.ui.frequencies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvitia.api.reponse.FrequencyResponse
import com.telvitia.common.BaseViewModel
import com.telvitia.domain.repository.FrequenciesRepository
import com.telvitia.ui.frequencies.mapper.FrequencyResponseToFrequencyUiModelMapper
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FrequenciesViewModel(private val frequenciesRepository: FrequenciesRepository,
                           private val frequencyResponseToFrequencyUiModelMapper: FrequencyResponseToFrequencyUiModelMapper)
    : BaseViewModel() {

    private val _frequencyList = MutableLiveData<List<FrequencyUiModel>>()

    val frequencyList: LiveData<List<FrequencyUiModel>> = _frequencyList

    fun call(favoritesOnly: Boolean = false) {
        scope.launch {

            // Both requests start before either is awaited, so they run concurrently.
            val frequencies = async { this@FrequenciesViewModel.getFrequencies(favoritesOnly) }
            val favorites = async { this@FrequenciesViewModel.getFrequenciesFavorites() }

            val frequenciesResponse = frequencies.await()
            val frequenciesResult = frequenciesResponse.body()
            val favoritesResponse = favorites.await()
            val favoritesResult = favoritesResponse.body()
            var temp: List<FrequencyUiModel>

            // If the frequency body is null, nothing is posted and observers keep the previous
            // list.
            frequenciesResult?.let { frequencyResponseList ->
                temp = frequencyResponseList.map {
                    // Mark the frequency as favorited if its id appears in the favorites list
                    var isFavorited = false
                    // A null favorites body leaves every item unflagged; for ids a and b with
                    // favorites [b], only b ends up true.
                    favoritesResult?.map { fid ->
                        if (it.id == fid) {
                            isFavorited = true
                        }
                    }
                    // The flag is written onto the response object before mapping, so the mapper
                    // sees it.
                    it.isFavorited = isFavorited
                    this@FrequenciesViewModel.frequencyResponseToFrequencyUiModelMapper.mapFrom(it)
                }
                // postValue is used because this runs inside a coroutine that may not be on the
                // main thread.
                _frequencyList.postValue(temp)
            }
        }
    }

    internal fun getFrequencies(favoritesOnly: Boolean = false): Response<List<FrequencyResponse>?> {
        // execute() blocks the calling thread until the response arrives.
        return frequenciesRepository.getSoundTitleSubscribed(favoritesOnly).execute()
    }

    internal fun getFrequenciesFavorites(): Response<List<String>?> {
        return frequenciesRepository.getFavoritesFrequenciesSound().execute()
    }

    fun setFavorite(frequencyId: String, favorited: Boolean) {
        // The flag is read as the current state: true removes the favorite, false adds it.
        if (favorited) {
            deleteFavoritesFrequenciesSound(frequencyId)
        } else {
            setFavoritesFrequenciesSound(frequencyId)
        }
    }

    private fun setFavoritesFrequenciesSound(frequencyId: String){
        frequenciesRepository.setSyncFavoritesFrequenciesSound(frequencyId).enqueue(object: Callback<Boolean>{
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                print("")
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            }
        })
    }

    private fun deleteFavoritesFrequenciesSound(frequencyId: String) {
        frequenciesRepository.deleteFavoritesSound(frequencyId).enqueue(object: Callback<Boolean>{
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                print("")
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            }
        })
    }
}
