/*
 * What the app's start calls besides the profile: the latest published app version (from
 * data/app.json, the value BaseActivity compares with its own) and the usage log, whose entries are
 * stored per user.
 */
package stubs.server

import com.google.gson.JsonObject

fun Server.startRoutes() {
    route("GET", "/api/mobile-app/latest-version") { data("app.json") }

    // The app sends the entry under "data"; it is kept as sent.
    route("POST", "/api/usage-log") { call ->
        val entries = usageLog(call.user)
        val entry = call.json().let { it["data"] ?: it }
        entries += entry.asJsonObject
        JsonObject().apply {
            addProperty("id", entries.size)
            addProperty("url", "${url}api/usage-log/${entries.size}")
        }
    }
}

/** The usage-log entries [account] has posted, oldest first. */
@Suppress("UNCHECKED_CAST")
fun usageLog(account: Account) = account.store.getOrPut("usageLog") { mutableListOf<JsonObject>() } as MutableList<JsonObject>
