/*
 * Runs a Retrofit call and turns every outcome into a Result, so callers never see an exception. A
 * 2xx response becomes Success. A non-2xx response is logged and becomes ThrowableResult with the
 * error body's text. Any exception thrown while building or executing the call becomes
 * ThrowableResult with the exception message.
 */
package app.net

import logging.logDebug
import logging.logError
import result.Result
import result.Success
import result.ThrowableResult
import retrofit2.Call

internal object ApiCallExecutor {
    val instance get() = this

    suspend fun <T> executeApiCall(callFactory: suspend () -> Call<T>): Result<T> {
        return try {
            // execute() is synchronous, so the coroutine's thread waits for the whole request.
            val response = callFactory().execute()
            response.toString().logDebug()
            if (response.isSuccessful) {
                // The body can be null, as it always is for Call<Void>.
                Success(response.body())
            } else {
                if (response.code() == 401) {
                    "AccessToken/RefreshToken failed -> Please log out and log in back".logError()
                } else {
                    "Error status code from api ${response.code()}".logError()
                }
                // If there is no error body, the message is the text "null".
                ThrowableResult(null, throwable = Throwable(response.errorBody()?.string().toString()))
            }
        } catch (e: Exception) {
            ThrowableResult(null, throwable = Throwable("An unexpected error occurred: ${e.message}"))
        }
    }
}
