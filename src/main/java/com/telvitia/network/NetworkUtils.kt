/*
 * Contract for getting a TelvitiaApi client; NetworkUtilsDefault builds it with Retrofit.
 */
package com.telvitia.network

import com.telvitia.api.TelvitiaApi

interface NetworkUtils {
	fun getApiInstance(): TelvitiaApi
}
