/*
 * Forwards each program request to the shared API instance and returns the unexecuted Retrofit
 * call. Only startPrograms transforms its input, turning the string identifier into an integer
 * request body.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.api.reponse.ProgramResponse
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class ProgramsRepositoryDefault(private val networkUtils: NetworkUtils):ProgramsRepository{

    override fun getPrograms(): Call<ProgramResponse> {
        return networkUtils.getApiInstance().getAffirmationProgram()
    }

    override fun getLatestProgram(): Call<ProgramResponse> {
        return networkUtils.getApiInstance().getLatestAffirmationProgram()
    }

    override fun getActiveProgram(): Call<ActiveProgramResponse> {
        return networkUtils.getApiInstance().getActiveProgram()
    }

    override fun startPrograms(affirmationProgram: String): Call<ActiveProgramResponse> {
        // A non-numeric or empty identifier falls back to 0: "12" sends 12, while "abc" or ""
        // sends 0.
        val intAffirmationProgram = affirmationProgram.toIntOrNull() ?: 0
        return networkUtils.getApiInstance().startPrograms(StartProgramData(data=StartProgramProgram(affirmationProgram = intAffirmationProgram)))
    }

    override fun getAffirmationListDetails(affirmationProgram: String): Call<List<IntentionResponse>> {
        // Unlike startPrograms, this method passes the identifier on as the raw string.
        return networkUtils.getApiInstance().getAffirmationListDetails(affirmationProgram)
    }

}
