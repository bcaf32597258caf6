/*
 * Declares the frequency-sound operations; callers that omit favoritesOnly get false. The
 * favorites list comes back as plain String ids, and the set and delete calls take those ids.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.FrequencyResponse
import retrofit2.Call

interface FrequenciesRepository {

    fun getSoundTitleSubscribed(favoritesOnly: Boolean = false): Call<List<FrequencyResponse>>
    fun getFavoritesFrequenciesSound(): Call<List<String>>
    fun setSyncFavoritesFrequenciesSound(frequencyId: String): Call<Boolean>
    fun deleteFavoritesSound(frequencyId: String): Call<Boolean>
}
