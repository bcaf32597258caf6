/*
 * Hands an already built Retrofit call to ApiCallExecutor.executeApiCall, which takes the call as a
 * suspend producer.
 */
package api

import retrofit2.Call

class ExecuteCallLambda<T>(private val call: Call<T>) : suspend () -> Call<T> {
    override suspend fun invoke(): Call<T> = call
}
