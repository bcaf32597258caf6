/*
 * Key/value store for the cached signed-in user (MeRepositoryDefault): strings in a private
 * preferences file of their own, "TELVITIA_SECURE_PREFERENCE", opened through the application.
 * No encryption library is part of this build, so the values are kept as they are, protected by
 * the app's private storage like the token in TELVITIA_PREFERENCE.
 */
package com.telvitia.utils

import android.content.Context
import android.content.SharedPreferences
import com.telvitia.TelvitiaApplication

class EncryptedPrefs private constructor(private val prefs: SharedPreferences) {

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /** The stored value, or null when nothing is stored under [key]. */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val FILE_NAME = "TELVITIA_SECURE_PREFERENCE"

        /** Opens the store of the running application; the platform caches the file itself. */
        fun getInstance(): EncryptedPrefs = EncryptedPrefs(
            TelvitiaApplication.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        )
    }
}
