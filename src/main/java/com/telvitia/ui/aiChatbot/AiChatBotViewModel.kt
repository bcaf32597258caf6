/*
 * Runs the chatbot's network calls through the repository's Retrofit API and exposes the results
 * as LiveData wrapped in Resource. Each call first publishes a loading state, then enqueues an
 * asynchronous request whose callback replaces it with success or error. The session message call
 * also logs its outcome.
 */
package com.telvitia.ui.aiChatbot

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.telvitia.ui.aiChatbot.network.ChatBotRepository
import com.telvitia.ui.aiChatbot.network.ChatBotRequest
import com.telvitia.ui.aiChatbot.network.ChatBotResponse
import com.telvitia.ui.aiChatbot.network.ChatMessageRequest
import com.telvitia.ui.aiChatbot.network.SessionUUIDResponse
import com.telvitia.utils.Resource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AiChatBotViewModel(
    val repository: ChatBotRepository,
    application: Application
) : AndroidViewModel(application){

    private val context: Context = getApplication<Application>().applicationContext

    /**
     * Observed by the UI; holds loading, then either success with the reply body and HTTP message
     * or error with a message string.
     */
    val response : MutableLiveData<Resource<ChatBotResponse>> = MutableLiveData()
    val sessionResponse : MutableLiveData<Resource<SessionUUIDResponse>> = MutableLiveData()
    val sessionMessage : MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    fun chatBotApi(body: ChatBotRequest){
        // Assigned with value, so this must be called on the main thread; Retrofit's Android
        // callbacks also run there, which lets onResponse assign value directly.
        response.value = Resource.loading(null)
            repository.api.getAIMessage(body).enqueue(object : Callback<ChatBotResponse> {
                override fun onResponse(
                    call: Call<ChatBotResponse>,
                    response: Response<ChatBotResponse>
                ) {
                    // isSuccessful covers only HTTP 200–299; for example, a 500 goes to the error
                    // branch with its status message as data.
                    if (response.isSuccessful) {
                        this@AiChatBotViewModel.response.value =
                            Resource.success(response.body()!!, response.message())
                    } else {
                        this@AiChatBotViewModel.response.value =
                            Resource.error(credentials = null, data = response.message())
                    }
                }

                override fun onFailure(call: Call<ChatBotResponse>, t: Throwable) {
                    // Reached on network or conversion failure, not on HTTP error codes; the
                    // throwable's message, which may be null, becomes the error data.
                    this@AiChatBotViewModel.response.value =
                        Resource.error(credentials = null, data = t.message)
                }
            })


    }

    fun sessionUUIDResponse(uuid: String){
        sessionResponse.value = Resource.loading(null)
        repository.api.getSessionUUID(uuid).enqueue(object : Callback<SessionUUIDResponse> {
            override fun onResponse(
                call: Call<SessionUUIDResponse>,
                sessionResponse: Response<SessionUUIDResponse>
            ) {
                if (sessionResponse.isSuccessful) {
                    // The callback parameter shadows the field of the same name, so the field is
                    // reached through this@AiChatBotViewModel.
                    this@AiChatBotViewModel.sessionResponse.value =
                        Resource.success(sessionResponse.body()!!, sessionResponse.message())
                } else {
                    this@AiChatBotViewModel.sessionResponse.value =
                        Resource.error(credentials = null, data = sessionResponse.message())
                }
            }

            override fun onFailure(call: Call<SessionUUIDResponse>, t: Throwable) {
                this@AiChatBotViewModel.sessionResponse.value =
                    Resource.error(credentials = null, data = t.message)
            }
        })
    }

    fun sessionUUIDMessage(uuid: String, body: ChatMessageRequest){
        sessionMessage.value = Resource.loading(null)
        repository.api.getSessionMessage(uuid, body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, sessionMessage: Response<ResponseBody>
            ) {
                // Logs the raw body, which Retrofit leaves null for non-2xx responses.
                Timber.d("onResponseS: ${sessionMessage.body()}")
                if (sessionMessage.isSuccessful) {
                    this@AiChatBotViewModel.sessionMessage.value =
                        Resource.success(sessionMessage.body()!!, sessionMessage.message())
                } else {
                    this@AiChatBotViewModel.sessionMessage.value =
                        Resource.error(credentials = null, data = sessionMessage.message())
                }
                }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.d("onResponseF: ${t.message}")
                this@AiChatBotViewModel.sessionMessage.value =
                    Resource.error(credentials = null, data = t.message)

            }
        })
    }

}
