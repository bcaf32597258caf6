/*
 * Forwards only ERROR-priority Timber logs to Firebase Crashlytics and ignores every other
 * priority. For each error it first sets priority, tag and message as custom keys, so they travel
 * with the next report. It then records the throwable as a non-fatal exception, or adds the
 * message to the Crashlytics log when there is no throwable.
 */
package com.telvitia.utils.timber

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority == Log.ERROR) {
            Firebase.crashlytics.setCustomKeys {
                key(CRASHLYTICS_KEY_PRIORITY, priority)
                // A null tag is stored as the literal "Tag", so the key is always set.
                key(CRASHLYTICS_KEY_TAG, tag ?: "Tag")
                key(CRASHLYTICS_KEY_MESSAGE, message)
            }
            if (throwable != null) {
                Firebase.crashlytics.recordException(throwable)
            } else {
                Firebase.crashlytics.log(message)
            }
        }
    }

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
    }
}
