/*
 * Builds Retrofit service clients on OkHttp. Two of them return a SleepScoreApi whose host puts the
 * environment as a subdomain in front of baseUrl. The third returns a HealthConnectApi for an
 * event hub URL. Every call builds a new OkHttpClient and Retrofit instance with the same timeouts
 * and Gson JSON conversion, so nothing is shared between calls.
 */
package api

import auth.TokenInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiFactory {

    fun createApi(
        environment: String,
        baseUrl: String
    ): SleepScoreApi {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("telvitia.sdk.url") ?: "https://$environment.$baseUrl")
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // Request bodies carry client secrets, so only the request line is logged
                            level = HttpLoggingInterceptor.Level.BASIC
                        }
                    )
                    .build()
            )
            .build()
            .create(SleepScoreApi::class.java)
    }

    fun createTokenApi(environment: String, baseUrl: String): SleepScoreApi {
        return Retrofit.Builder()
            .baseUrl((System.getProperty("telvitia.sdk.url") ?: "https://$environment.$baseUrl") + "api/")
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // Headers carry access tokens, so only the request line is logged
                            level = HttpLoggingInterceptor.Level.BASIC
                        }
                    )
                    .addInterceptor(TokenInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SleepScoreApi::class.java)
    }

    fun createEventHubApi(eventHubUrl: String): HealthConnectApi {
        // The trailing slash is added here, so eventHubUrl is passed without one.
        return Retrofit.Builder()
            .baseUrl("$eventHubUrl/")
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor().apply {
                            // Headers carry the API key and bodies carry health data, so only the request line is logged
                            level = HttpLoggingInterceptor.Level.BASIC
                        }
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HealthConnectApi::class.java)
    }

}
