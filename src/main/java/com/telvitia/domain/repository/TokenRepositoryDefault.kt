/*
 * Stores the authorization token, the active user id and the verification value as strings in one
 * private SharedPreferences file named by PREFERENCE_NAME. save obtains the file through the
 * application instance, while the other methods use the Context passed in. Both resolve to the
 * same file, so load sees what save wrote. Missing keys read back as empty strings.
 */
package com.telvitia.domain.repository

import android.content.Context
import androidx.core.content.edit
import com.telvitia.TelvitiaApplication

class TokenRepositoryDefault : TokenRepository {
    override fun save(token: String) {
        val prefs =
            TelvitiaApplication.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        // The core-ktx edit block applies the change without committing it, so the new value is
        // visible in memory at once but is written to disk later.
        prefs.edit {
            putString(
                NAME,
                token
            )
        }
    }

    override fun saveUserActive(context: Context, userIdActive: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        prefs.edit {
            putString(
                "UserActive",
                userIdActive
            )
        }
    }

    override fun loadUserActive(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getString("UserActive", "") ?: ""
    }

    override fun load(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getString(NAME, "") ?: ""
    }

    override fun remove(context: Context) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            // clear() wipes every key in this file, including the active user id and the
            // verification value, not only the token.
            clear()
            remove(NAME)
        }
    }

    override fun saveVerification(context: Context, value: String) {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        prefs.edit {
            putString(
                IS_VERIFICATION_COMPLETE,
                value
            )
        }
    }

    override fun getVerificationValue(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        return prefs.getString(IS_VERIFICATION_COMPLETE, "") ?: ""
    }

}
