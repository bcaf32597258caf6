/*
 * Fetches and changes affirmations and their favorite status on the server by handing each request
 * to the API instance from NetworkUtils. Every method returns an unexecuted Retrofit Call, so
 * nothing is sent until the caller runs execute or enqueue, and each Call can run only once.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.api.reponse.AffirmationTodayResponse
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.network.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call

class AffirmationsDefault(private val networkUtils: NetworkUtils) : AffirmationsRepository {

    override fun affirmationToday(): Call<AffirmationTodayResponse> {
        return networkUtils.getApiInstance().getAffirmationToday()
    }

    override fun getAffirmationFavorite(): Call<List<IntentionResponse>> {
        return networkUtils.getApiInstance().getAffirmationFavorite()
    }
    override fun getAffirmationSent(): Call<List<IntentionResponse>> {
        return networkUtils.getApiInstance().getAffirmation(getYesterdayDateString())
    }
    override fun getAffirmationDetails(id : String): Call<AffirmationResponse> {
        return networkUtils.getApiInstance().getAffirmationDetails(id)
    }

    override fun setFavorite(id : String): Call<Boolean> {
        return networkUtils.getApiInstance().favoriteAffirmation(id)
    }
    override fun deleteFavorite(id : String): Call<Boolean> {
        return networkUtils.getApiInstance().deleteFavoriteAffirmation(id)
    }
    /**
     * Formats the moment 30 days back from now as a four-digit year, two-digit month and two-digit
     * day joined by hyphens, using the device's default time zone and locale. getAffirmationSent
     * sends this string as the date argument.
     */
    private fun getYesterdayDateString(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // The date 30 days before today
        calendar.add(Calendar.DATE, -30)
        return dateFormat.format(calendar.time)
    }
}
