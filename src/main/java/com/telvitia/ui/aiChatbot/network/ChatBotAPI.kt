/*
 * Retrofit endpoints for the chatbot, all POST calls resolved against the base URL of whichever
 * Retrofit instance creates them.
 */
package com.telvitia.ui.aiChatbot.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatBotAPI {

    @POST("v1/chatbot/{uuid}/session/create")
    fun getSessionUUID(@Path("uuid") uuid:String): Call<SessionUUIDResponse>

    @POST("aimessenger")
    fun getAIMessage(@Body request: ChatBotRequest?): Call<ChatBotResponse>

    /**
     * The reply stays a raw ResponseBody, not converted by Gson, so callers parse it themselves.
     */
    @POST("v1/session/{uuids}/message/stream")
    fun getSessionMessage(@Path("uuids") uuids:String,@Body request: ChatMessageRequest?): Call<ResponseBody>
}
