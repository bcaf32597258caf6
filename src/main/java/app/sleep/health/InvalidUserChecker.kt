/*
 * Detects an invalid-user error in a JSON response body.
 */
package app.sleep.health

import org.json.JSONObject

// True when the JSON body carries an "invalid_user" error; malformed JSON yields false
fun String.isInvalidUserError(): Boolean {
    return try {
        val obj = JSONObject(this)
        // A missing "error" key gives null, so the result is false.
        obj.optString("error", null) == "invalid_user"
    } catch (e: Exception) {
        false
    }
}

object InvalidUserChecker {
    fun isInvalidUserError(body: String) = body.isInvalidUserError()
}
