/*
 * Loads a program's affirmation list, marks which items are favorites and exposes the result as
 * LiveData; it also sends favorite add and remove requests. call runs two blocking Retrofit
 * requests concurrently on an IO scope and waits for both. It then flags each affirmation whose id
 * appears in the favorites body, maps each one to a UI model and posts the list. setFavorite and
 * deleteFavorite enqueue their requests asynchronously.
 */
package com.telvitia.ui.programs.programslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvitia.api.reponse.IntentionResponse
import com.telvitia.domain.repository.AffirmationsRepository
import com.telvitia.domain.repository.ProgramsRepository
import com.telvitia.ui.intentions.mappper.IntentionResponseToIntentionUiModelMapper
import com.telvitia.ui.intentions.uimodel.IntentionUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class ProgramsListViewModel(
    private val programsRepository: ProgramsRepository,
    private val affirmationsRepository: AffirmationsRepository,
    private val intentionResponseToIntentionUiModelMapper: IntentionResponseToIntentionUiModelMapper
) : ViewModel() {

    private val _programList = MutableLiveData<List<IntentionUiModel>>()
    val programsList: LiveData<List<IntentionUiModel>> = _programList

    fun call(affirmationId: String) {
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Both requests start before either is awaited, so the two blocking execute() calls
            // overlap instead of running one after the other.
            val affirmations = async { getAffirmationsResponse(affirmationId) }
            val favorites = async { getAffirmationsFavoritesResponse() }

            val affirmationsResponse = affirmations.await().body()
            val favoriteResponse = favorites.await().body()

            // If the affirmations body is null, nothing is posted. A null favorites body marks
            // every item as not favorited. For example, favorites with ids a and c flag only
            // affirmations a and c.
            affirmationsResponse?.map { affirmation ->
                affirmation.isFavorited = favoriteResponse?.any {
                    it.id == affirmation.id
                } ?: false

                intentionResponseToIntentionUiModelMapper.mapFrom(affirmation)
            }?.let {
                // postValue is used because this code runs on an IO thread, not the main thread.
                _programList.postValue(it)
            }
        }
    }

    /**
     * execute() blocks the calling thread, so call runs these inside the IO scope.
     */
    internal fun getAffirmationsResponse(affirmationId: String): Response<List<IntentionResponse>> =
        programsRepository.getAffirmationListDetails(affirmationId).execute()

    internal fun getAffirmationsFavoritesResponse(): Response<List<IntentionResponse>> =
        affirmationsRepository.getAffirmationFavorite().execute()

    fun setFavorite(id: String) {
        affirmationsRepository.setFavorite(id).enqueue(object : retrofit2.Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
            override fun onFailure(call: Call<Boolean>, t: Throwable) {}
        })
    }

    fun deleteFavorite(id: String) {
        affirmationsRepository.deleteFavorite(id).enqueue(object : retrofit2.Callback<Boolean> {
            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {}
            override fun onFailure(call: Call<Boolean>, t: Throwable) {}
        })
    }

    /**
     * The scope has its own Job and runs on Dispatchers.IO, independent of viewModelScope.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
