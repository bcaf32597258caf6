/*
 * Builds a Retrofit instance for the ID.me API host and hands out IDMEApi proxies from it.
 */
package com.telvitia.api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class IdMeApiClient {

    /**
     * Each read of this getter builds a new Gson, OkHttp client and Retrofit, so repeated reads
     * share no connection pool.
     */
    val apiInstance: Retrofit
        get() {
            val gson = GsonBuilder().setLenient().create()
            val builder = OkHttpClient.Builder()
            // Two minutes each for connect, read and write, far above OkHttp's ten-second
            // defaults.
            builder.connectTimeout(2, TimeUnit.MINUTES)
            builder.readTimeout(2, TimeUnit.MINUTES)
            builder.writeTimeout(2, TimeUnit.MINUTES)
            val interceptor = HttpLoggingInterceptor()
            // Requests carry OAuth codes and access tokens, so nothing is logged
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(interceptor)
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("telvitia.idme.url") ?: "https://api.id.me/")
                .client(builder.build())
                .build()
            return retrofit

        }


    /**
     * Creates a fresh proxy over a freshly built Retrofit on every call.
     */
    fun getApi(): IDMEApi {
        return apiInstance.create(IDMEApi::class.java)
    }
}
