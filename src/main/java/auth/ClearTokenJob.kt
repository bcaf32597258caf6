/*
 * Suspending job that returns the result of AuthTokenStore's isTokenExpired check.
 */
package auth

import app.flow.AuthTokenStore

class ClearTokenJob {
    suspend fun run() = AuthTokenStore.instance.isTokenExpired()
}
