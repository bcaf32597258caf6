/*
 * Adds auth headers to every OkHttp request and recovers when a token has expired or is rejected.
 * intercept sends the request, and on a pending expiry or a 401 or 403 it tries refreshToken and
 * then reauthenticate. It retries the original request with the new access token from whichever
 * succeeds first. Suspend jobs run through runBlocking on Dispatchers.IO, so the calling network
 * thread blocks until each one finishes.
 */
package auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

class TokenInterceptor : Interceptor {

    /**
     * Locking on the interceptor makes concurrent requests wait, so only one refresh or
     * re-authentication runs at a time on each instance.
     */
    override fun intercept(chain: Interceptor.Chain): Response = synchronized(this) {
        val request = chain.request()
        val modifiedRequest = AuthHeaders.addAuthHeader(request, null)

        // A true result skips the first network attempt and goes straight to refreshing.
        val shouldRefresh = runBlocking(Dispatchers.IO) {
            ClearTokenJob().run()
        }

        val reason = if (shouldRefresh) {
            "Access Token Expired - Triggering token refresh endpoint"
        } else {
            val originalResponse = chain.proceed(modifiedRequest)

            if (originalResponse.code != 401 && originalResponse.code != 403) {
                return originalResponse
            }

            // The rejected response is closed before the request is sent again, so its body is not
            // left open.
            originalResponse.close()
            "Unauthorized or forbidden - Triggering token refresh endpoint"
        }

        Logger.logInfo(reason)

        val refreshResult = refreshToken()

        if (refreshResult.success) {
            val newRequest = AuthHeaders.addAuthHeader(request, refreshResult.accessToken!!)
            return chain.proceed(newRequest)
        }

        Logger.logInfo("Token Refreshing failed, re-authenticating")

        val reauthResult = reauthenticate()

        if (reauthResult.success) {
            val newRequest = AuthHeaders.addAuthHeader(request, reauthResult.accessToken!!)
            return chain.proceed(newRequest)
        }

        // When both recoveries fail, this bodiless response carries the re-authentication status
        // code, so a 400 from RequestPartnerTokenJob becomes a 400 here.
        return Response.Builder()
            .code(reauthResult.responseCode)
            .protocol(Protocol.HTTP_2)
            .message(reauthResult.message ?: "Token re-auth failed")
            .request(modifiedRequest)
            .build()
    }

    private fun reauthenticate(): RefreshTokenResult {
        val apiResponse = runBlocking(Dispatchers.IO) {
            RequestPartnerTokenJob().run()
        }

        if (apiResponse.code() != 200) {
            return RefreshTokenResult(success = false, responseCode = apiResponse.code(), message = apiResponse.message())
        }

        val responseBody = apiResponse.body()

        // A 200 without an access token still counts as a failure and is reported with code 200.
        if (responseBody?.accessToken != null) {
            runBlocking(Dispatchers.IO) {
                SaveAccessTokenJob(responseBody).run()
            }
            return RefreshTokenResult(success = true, responseCode = apiResponse.code(), accessToken = responseBody.accessToken)
        }

        return RefreshTokenResult(success = false, responseCode = apiResponse.code(), message = apiResponse.message())
    }

    private fun refreshToken(): RefreshTokenResult {
        val apiResponse = runBlocking(Dispatchers.IO) {
            RefreshTokenCall().execute()
        }

        Logger.logDebug(apiResponse.toString())

        if (apiResponse.code() == 200) {
            Logger.logInfo("Token Refreshed Successfully")

            // A 200 response is assumed to carry a body, and the new token is stored before it is
            // returned for the retry.
            val responseBody = apiResponse.body()!!

            runBlocking(Dispatchers.IO) {
                StoreAccessTokenJob(responseBody).run()
            }

            return RefreshTokenResult(success = true, responseCode = apiResponse.code(),  accessToken = responseBody.accessToken)
        }

        Logger.logError("Token Refresh Failed (${apiResponse.code()}) - ${apiResponse.message()}")

        return RefreshTokenResult(success = false, responseCode = apiResponse.code(), message = apiResponse.message())
    }
}
