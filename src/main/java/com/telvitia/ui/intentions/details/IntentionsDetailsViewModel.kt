/*
 * Loads one affirmation by id through the repository's Retrofit call, which runs asynchronously.
 * The title, description and whole response are exposed as separate LiveData for the screen to
 * observe.
 */
package com.telvitia.ui.intentions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.domain.repository.AffirmationsRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntentionsDetailsViewModel(private val affirmationsRepository: AffirmationsRepository) : ViewModel() {

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text
    private val _details = MutableLiveData<String>()
    val details: LiveData<String> = _details

    private val _affirmationResponse = MutableLiveData<AffirmationResponse>()
    val affirmationResponse: LiveData<AffirmationResponse> = _affirmationResponse

    fun getAffirmationDetails(id: String) {
        // enqueue does not block the caller; on Android, Retrofit runs these callbacks on the main
        // thread, so setting value directly is allowed.
        affirmationsRepository.getAffirmationDetails(id).enqueue(object : Callback<AffirmationResponse> {
            override fun onResponse(call: Call<AffirmationResponse>, response: Response<AffirmationResponse>) {
                val title = response.body()?.text
                val description = response.body()?.detailedDescription
                // Null or blank fields do not emit, so observers keep any earlier value. For
                // example, a title of "  " leaves text unchanged.
                if (title?.isNotBlank() == true) _text.value = title
                if (description?.isNotBlank() == true) _details.value = description
                // An error status gives a null body, so none of the three LiveData emit.
                if (response.body() != null) {
                    _affirmationResponse.value = response.body()
                }
            }

            // On a network failure, nothing is posted and every LiveData keeps its last value.
            override fun onFailure(call: Call<AffirmationResponse>, t: Throwable) {
                print("")
            }
        })
    }
}
