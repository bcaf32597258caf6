/*
 * Keeps a journal value, a time zone and a date in the private preferences file named by
 * TELVITIA_PREFERENCE_JOURNAL, and forwards gratitude-journal add, list and delete requests to the
 * API instance. Each save writes one key and calls apply, which updates memory at once and writes
 * to disk in the background. Each load reads the same literal key back.
 */
package com.telvitia.domain.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.telvitia.network.NetworkUtils
import com.telvitia.ui.gratitudeJournal.model.addGratitude.AddGratitudeJournalRequest
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.GratitudeListResponse
import retrofit2.Call

class JournalRepositoryDefault(var networkUtils: NetworkUtils)  : JournalRepository {

    override fun saveTimeZone(context: Context, timeZone:String) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // This key must match the one loadTimeZone reads; if they differ, saved values are never
        // found.
        editor.putString("TIMEZONE", timeZone)
        editor.apply()
    }

    override fun loadTimeZone(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        // Returns an empty string when nothing was saved, and the elvis also turns a null from the
        // platform type into an empty string.
        return sharedPreferences.getString("TIMEZONE", "") ?: ""
    }

    override fun save(context: Context, token: String) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("Journal", token)
        editor.apply()
    }

    override fun saveDate(context: Context, date: String) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("Journal_date", date)
        editor.apply()
    }

    override fun loadDate(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        // An empty string means no date has been saved yet.
        return sharedPreferences.getString("Journal_date", "") ?: ""
    }

    override fun addGratitudeJournal(body: AddGratitudeJournalRequest): Call<JsonObject> {
        return networkUtils.getApiInstance().addGratitudeJournal(body)
    }
    override fun getGratitudeList(): Call<GratitudeListResponse> {
        return networkUtils.getApiInstance().getGratitudeList()
    }

    override fun deleteGratitudeJournal(id:String): Call<Boolean> {
        return networkUtils.getApiInstance().deleteGratitudeJournal(id)
    }

    override fun load(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE)
        return sharedPreferences.getString("Journal", "") ?: ""
    }

    override fun remove(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            TELVITIA_PREFERENCE_JOURNAL, Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        // clear marks every key in the file for removal, not only Journal, so the saved time zone
        // and date are erased too. On commit, the clear is applied before the remove whatever the
        // call order.
        editor.clear()
        // commit writes synchronously, so the file is already emptied on disk when remove returns,
        // unlike the apply used by the save methods.
        editor.remove("Journal").commit()
    }

}
