/*
 * What the app's start calls besides the profile: the latest published app version (from
 * data/app.json, the value BaseActivity compares with its own) and the usage log, whose entries are
 * stored per user and served back at the URL the reply names.
 */
package stubs.server

import com.google.gson.JsonObject

fun Server.startRoutes() {
    route("GET", "/api/mobile-app/latest-version") { data("app.json") }

    // The app sends the entry under "data" (some callers under "log"); it is kept as sent.
    route("POST", "/api/usage-log") { call ->
        val entries = usageLog(call.user)
        val entry = call.json().let { it["data"] ?: it["log"] ?: it }
        entries += entry.asJsonObject
        JsonObject().apply {
            addProperty("id", entries.size)
            addProperty("url", "${url}api/usage-log/${entries.size}")
        }
    }
    route("GET", "/api/usage-log/{id}") { call ->
        usageLog(call.user).getOrNull((call.params["id"]!!.toIntOrNull() ?: 0) - 1) ?: throw HttpError(404, "Not found")
    }
}

/** The usage-log entries [account] has posted, oldest first. */
@Suppress("UNCHECKED_CAST")
fun usageLog(account: Account) = account.store.getOrPut("usageLog") { mutableListOf<JsonObject>() } as MutableList<JsonObject>
