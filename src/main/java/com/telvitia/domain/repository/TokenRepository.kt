/*
 * Declares storage for the authorization token, the active user id and a verification value,
 * mostly read and written through a Context supplied by the caller.
 */
package com.telvitia.domain.repository

import android.content.Context

interface TokenRepository {
    fun save(token: String)

    fun saveUserActive(context: Context, userIdActive: String)
    fun loadUserActive(context: Context): String

    fun load(context: Context): String

    fun remove(context: Context)

    fun saveVerification(context: Context, value: String)

    fun getVerificationValue(context: Context): String
}
