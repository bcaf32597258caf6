/*
 * Its snake_case property names match the OAuth authorization-code token exchange fields,
 * including the PKCE code_verifier.
 */
package com.telvitia.api.request

data class AccessTokenRequest(
    val code: String,
    val client_id: String,
    val client_secret: String,
    val redirect_uri: String,
    val grant_type: String,
    val code_verifier: String
)
