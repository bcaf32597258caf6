/*
 * Declares two kinds of journal storage. Local values live in app preferences and are read or
 * written with a Context; server gratitude-journal entries come back as Retrofit Calls. The three
 * load methods return Strings, and remove needs only a Context.
 */
package com.telvitia.domain.repository

import android.content.Context
import com.google.gson.JsonObject
import com.telvitia.ui.gratitudeJournal.model.addGratitude.AddGratitudeJournalRequest
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.GratitudeListResponse
import retrofit2.Call

interface JournalRepository {

    /**
     * token is the value stored under the Journal key, and load returns it.
     */
    fun save(context: Context,token:String)
    fun load(context: Context): String
    fun saveTimeZone(context: Context,timeZone:String)
    fun loadTimeZone(context: Context): String
    fun remove(context: Context)
    fun saveDate(context: Context,date:String)
    fun loadDate(context: Context): String
    fun addGratitudeJournal(body: AddGratitudeJournalRequest): Call<JsonObject>
    fun getGratitudeList(): Call<GratitudeListResponse>
    fun deleteGratitudeJournal(id:String): Call<Boolean>
}
