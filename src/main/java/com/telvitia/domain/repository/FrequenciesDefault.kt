/*
 * Reads and changes frequency sounds and their favorite status through the API instance from
 * NetworkUtils. Favorites are referred to by frequency id: getFavoritesFrequenciesSound returns
 * the list of ids, and the set and delete methods each take one id and answer with a Boolean. All
 * methods return unexecuted Retrofit Calls.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.FrequencyResponse
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class FrequenciesDefault(private val networkUtils: NetworkUtils) : FrequenciesRepository {
    /**
     * favoritesOnly is forwarded unchanged; the interface defaults it to false.
     */
    override fun getSoundTitleSubscribed(favoritesOnly: Boolean): Call<List<FrequencyResponse>> {
        return networkUtils.getApiInstance().getFrequenciesSound(favoritesOnly)
    }

    override fun getFavoritesFrequenciesSound(): Call<List<String>> {
        return networkUtils.getApiInstance().getSyncFavoritesFrequenciesSound()
    }

    override fun setSyncFavoritesFrequenciesSound(frequencyId: String): Call<Boolean> {
        return networkUtils.getApiInstance().setFavoriteSound(frequencyId)
    }

    override fun deleteFavoritesSound(frequencyId: String): Call<Boolean> {
        return networkUtils.getApiInstance().deleteFavoriteSound(frequencyId)
    }
}
