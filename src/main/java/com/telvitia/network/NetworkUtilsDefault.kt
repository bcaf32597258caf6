/*
 * Builds a Retrofit-backed TelvitiaApi. It uses a lenient Gson converter and an OkHttp builder
 * from getUnsafeOkHttpClientBuilder, with three interceptors: logging, Chucker and an
 * Authorization header. The header's token is read from TokenRepository on every request, not when
 * the client is built. The base URL can be overridden by a system property.
 */
package com.telvitia.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.telvitia.api.TelvitiaApi
import com.telvitia.domain.repository.TokenRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class NetworkUtilsDefault(
	private val context: Context,
    private val tokenRepository: TokenRepository
) : NetworkUtils {

	/**
	 * Every call builds a new Gson, OkHttp client and Retrofit instance. Nothing is cached, so
	 * callers that call this repeatedly get separate clients.
	 */
	override fun getApiInstance(): TelvitiaApi {
			val gson = GsonBuilder()
				.setLenient()
				.create()
			val client = getUnsafeOkHttpClientBuilder()

			val logging = HttpLoggingInterceptor()
			// At level NONE the logging interceptor records nothing, although it stays in the
			// chain.
			logging.setLevel(HttpLoggingInterceptor.Level.NONE)
			client.addInterceptor(logging)
			client.addInterceptor(
				ChuckerInterceptor.Builder(context)
					.maxContentLength(50000) // Limit for response/request size
					.build()
			)
			// Application interceptors run in the order they are added. This one comes after
			// Chucker, so the Authorization header is added downstream of it.
			client.addInterceptor(object : Interceptor {
				@Throws(IOException::class)
				override fun intercept(chain: Interceptor.Chain): Response {
					// The token is loaded per request, so a token saved after this client was
					// built is still sent.
					val token = tokenRepository.load(context)
					Timber.e("--- Bearer: <redacted>")
						val request = chain.request().newBuilder()
							.addHeader("Authorization", "Bearer $token")
							.build()
					Timber.d("--- getApiInstance: $request")
					return chain.proceed(request)
				}
			})
			// The "telvitia.api.url" system property wins when set; otherwise the fixed default
			// URL is used.
			val retrofit = Retrofit.Builder()
				.addConverterFactory(GsonConverterFactory.create(gson))
				.baseUrl(System.getProperty("telvitia.api.url") ?: "https://api-prod-v2.wavecalm.example/api/")
				.client(client.build())
				.build()
			return retrofit.create(TelvitiaApi::class.java)
	}
}
