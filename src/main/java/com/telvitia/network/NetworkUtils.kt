package com.telvitia.network

import com.telvitia.api.TelvitiaApi

interface NetworkUtils {
	val apiInstance: TelvitiaApi
}
