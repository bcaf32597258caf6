/*
 * Declares the affirmation operations that callers depend on, with AffirmationsDefault supplying
 * them. Each returns a Retrofit Call the caller must run, yielding today's affirmation, a list,
 * one affirmation's details or a Boolean for favorite changes.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.api.reponse.AffirmationTodayResponse
import com.telvitia.api.reponse.IntentionResponse
import retrofit2.Call

interface AffirmationsRepository {

    fun affirmationToday(): Call<AffirmationTodayResponse>
    fun getAffirmationFavorite(): Call<List<IntentionResponse>>
    fun getAffirmationSent(): Call<List<IntentionResponse>>
    fun getAffirmationDetails(id : String): Call<AffirmationResponse>
    fun setFavorite(id : String): Call<Boolean>
    fun deleteFavorite(id : String): Call<Boolean>
}
