/*
 * Builds a Retrofit client for the chatbot service and turns it into a ChatBotAPI proxy. Every
 * getApi call rebuilds everything: it reads a stored token from shared preferences, sets up an
 * OkHttp client with long timeouts, body logging, Chucker capture and a header interceptor, then
 * adds lenient Gson conversion.
 */
package com.telvitia.ui.aiChatbot.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telvitia.domain.repository.GPT_KEY_TOKEN
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatBotAPIClient {

    fun getApiInstance(mContext:Context): Retrofit {
        // The GPT key token is stored under this preference key
        val gptKeyToken = mContext.getSharedPreferences("TELVITIA_PREFERENCE", 0).getString(GPT_KEY_TOKEN, "")
        // Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        val builder = OkHttpClient.Builder()
        // Connecting, reading and writing each get their own two-minute limit.
        builder.connectTimeout(2, TimeUnit.MINUTES)
        builder.readTimeout(2, TimeUnit.MINUTES)
        builder.writeTimeout(2, TimeUnit.MINUTES)
        // set your desired log level
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logging)

        builder.addInterceptor(
            ChuckerInterceptor.Builder(mContext)
                .maxContentLength(50000)
                .build())

        // The token is captured once, when the client is built, so a later preference change only
        // takes effect on the next getApi call.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequest =
                    request.newBuilder().addHeader("Authorization", "Bearer $gptKeyToken")
                        .build()
                return chain.proceed(newRequest)
            }
        })
        val gsonFactory = GsonConverterFactory.create(gson)
        val retrofit = Retrofit.Builder()
            .addConverterFactory(gsonFactory)
            .baseUrl(System.getProperty("telvitia.chatbot.url") ?: "https://app.gpt-trainer.com/api/")
            .client(builder.build())
            .build()
        return retrofit
    }

    fun getApi(context:Context): ChatBotAPI {
        val chatBotAPI = getApiInstance(context).create(ChatBotAPI::class.java)
        return chatBotAPI
    }

}
