/*
 * How the SDK was started, stored by name under the auth-type key: API_KEY (an API key plus an
 * external user id) or AUTH_TOKEN (partner client credentials plus a partner authorization token).
 * Token refresh and re-authentication pick their grant by it.
 */
package api

enum class AuthMode {
    API_KEY,
    AUTH_TOKEN
}
