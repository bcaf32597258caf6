/*
 * Outcome of a token refresh: a success flag, the response code, and an optional token or message.
 */
package auth

data class RefreshTokenResult(
    val success: Boolean,
    val responseCode: Int,
    val accessToken: String? = null,
    val message: String? = null
)
