/*
 * Carries PKCE values, a code challenge with its verifier, plus client settings.
 */
package com.telvitia.api.reponse

data class CodeVerifierResponse(
    val codeChallenge: String,
    val codeVerifier: String,
    val client_id:String,
    val client_secret:String,
    val redirect_uri:String,
    val code_challenge_method:String,
)
