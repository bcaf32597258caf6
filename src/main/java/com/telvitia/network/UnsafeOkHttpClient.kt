/*
 * The OkHttp builder that NetworkUtilsDefault starts from before it adds its logging, Chucker and
 * bearer-token interceptors. It is a plain builder with OkHttp's default certificate checks.
 */
package com.telvitia.network

import okhttp3.OkHttpClient

fun getUnsafeOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
