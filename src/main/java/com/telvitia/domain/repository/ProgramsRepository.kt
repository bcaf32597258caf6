/*
 * Declares the program calls: list all programs, fetch the latest and the active one, fetch a
 * program's intention list, and start a program, each program identified by a string.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.ActiveProgramResponse
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.api.reponse.ProgramResponse
import retrofit2.Call

interface ProgramsRepository {
    fun getPrograms():Call<ProgramResponse>
    fun getActiveProgram():Call<ActiveProgramResponse>
    fun getLatestProgram():Call<ProgramResponse>
    fun getAffirmationListDetails(affirmationProgram: String):Call<List<IntentionResponse>>
    fun startPrograms(affirmationProgram: String):Call<ActiveProgramResponse>
}
