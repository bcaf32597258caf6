/*
 * Loads intention lists for a screen and exposes them as LiveData. call() reads the stored time
 * zone, runs three blocking requests in parallel on an IO scope, puts today's affirmation ahead of
 * the sent list, flags favorites by id, and posts mapped UI models to favoriteList.
 * getAffirmationsOnlyFavorites() fetches favorites through a Retrofit callback into
 * favoriteOnlyList. setFavorite and deleteFavorite update neither list, so a list shows the change
 * only after it is fetched again.
 */
package com.telvitia.ui.intentions

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvitia.TelvitiaApplication
import com.telvitia.api.reponse.AffirmationTodayResponse
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.domain.repository.AffirmationsRepository
import com.telvitia.domain.repository.JournalRepository
import com.telvitia.ui.intentions.mappper.IntentionResponseToIntentionUiModelMapper
import com.telvitia.ui.intentions.uimodel.IntentionUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntentionsViewModel(
    private val affirmationsRepository: AffirmationsRepository,
    private val intentionResponseToIntentionUiModelMapper: IntentionResponseToIntentionUiModelMapper,
    private val journalRepository: JournalRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Application context, which outlives any single screen, used to read the stored time zone.
     */
    private val context = getApplication<Application>().applicationContext

    private val _favoriteList = MutableLiveData<List<IntentionUiModel>>()

    val favoriteList : LiveData<List<IntentionUiModel>> = _favoriteList

    private val _favoriteOnlyList = MutableLiveData<List<IntentionUiModel>>()

    val favoriteOnlyList : LiveData<List<IntentionUiModel>> = _favoriteOnlyList

    /**
     * The blocking execute() calls below run here on the IO dispatcher, and failures go to the
     * application's shared handler.
     */
    val IOScope = CoroutineScope(Job() + Dispatchers.IO + TelvitiaApplication.coroutineExceptionHandler)

    fun call() {
        IOScope.launch {
            val zone = journalRepository.loadTimeZone(context)

            // The three requests start together, so the total wait is roughly that of the slowest
            // one.
            // A request that throws (no network) counts as one without a body.
            val affirmationDeferred = async { runCatching { getAffirmation() }.getOrNull() }
            val favoriteDeferred = async { runCatching { getAffirmationFavorites() }.getOrNull() }
            val todayDeferred = async { runCatching { getAffirmationToday() }.getOrNull() }

            // body() is null for a non-2xx response, and the null checks below skip that part
            // instead of failing.
            val affirmationResult = affirmationDeferred.await()?.body()
            val favoriteResult = favoriteDeferred.await()?.body()
            val todayResult = todayDeferred.await()?.body()

            val list = ArrayList<IntentionResponse>()
            // Today's affirmation always goes first; its favorited flag is recomputed below with
            // the rest.
            todayResult?.apply {
                list.add(IntentionResponse(id, text, detailedDescription, orderInList, 0, null, null, null, false, zone))
            }
            // If the sent list is null, what else loaded is posted, so the screen leaves its loader.
            (affirmationResult ?: emptyList()).apply {
                list.addAll(this)
                // postValue is used because this runs on a background thread.
                _favoriteList.postValue(list.map {
                    // Matched by id: with favorites [a, c] and entries [a, b], a becomes true and
                    // b false; a null favorites body leaves all false.
                    val favorited = favoriteResult?.run {
                        this.any { favorite ->
                            it.id == favorite.id
                        }
                    } ?: false
                    it.isFavorited = favorited
                    it.timeZone = zone

                    intentionResponseToIntentionUiModelMapper.mapFrom(it)
                })
            }
        }
    }

    /**
     * execute() blocks the calling thread, so these must run off the main thread, as call() does.
     */
    internal fun getAffirmation(): Response<List<IntentionResponse>> = affirmationsRepository.getAffirmationSent().execute()

    internal fun getAffirmationFavorites(): Response<List<IntentionResponse>> = affirmationsRepository.getAffirmationFavorite().execute()

    internal fun getAffirmationToday(): Response<AffirmationTodayResponse> = affirmationsRepository.affirmationToday().execute()

    fun setFavorite(id: String) {
        // The result is ignored on both success and failure.
        affirmationsRepository.setFavorite(id).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {}
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
        })
    }

    fun deleteFavorite(id: String) {
        affirmationsRepository.deleteFavorite(id).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {}
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
        })
    }

    fun getAffirmationsOnlyFavorites() {
        affirmationsRepository.getAffirmationFavorite().enqueue(object: Callback<List<IntentionResponse>> {
            override fun onResponse(
                call: Call<List<IntentionResponse>>,
                response: Response<List<IntentionResponse>>
            ) {
                response.body()?.apply {
                    // Every item from the favorites endpoint is flagged favorited without
                    // checking, and value is set directly since Retrofit's Android callbacks
                    // arrive on the main thread.
                    this.map {
                        it.isFavorited = true
                        intentionResponseToIntentionUiModelMapper.mapFrom(it)
                    }.apply {
                        _favoriteOnlyList.value = this
                    }
                }
            }

            override fun onFailure(call: Call<List<IntentionResponse>>, t: Throwable) {
                System.out.print("")
            }
        })
    }
}
