/*
 * Holds an access-token reply's fields: access and refresh tokens, their lifetimes and scope.
 */
package com.telvitia.api.reponse

data class AccessTokenResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: Long,
    val refresh_token: String,
    val refresh_expires_in: Long,
    val scope: String,
)
