/*
 * The home screen's endpoints of the app's backend (under /api/): the answer to the tracking-consent
 * prompt and the gratitude journal (the paths keep the code's spelling, "gratittude"). Today's
 * intention, the active and latest programs and the intention points are served by ContentRoutes.kt.
 *
 * State:
 *   Account.profile "trackingOptIn"        what `auth/me` reports: the last answer (Allow = true).
 *   Account.profile "trackingRemindLater"  UTC timestamp; the app asks again only when it is not
 *                                          0..7 days ahead. "Not now" puts it 7 days ahead; an account
 *                                          that has none gets the time of its first check, so a new
 *                                          user is asked from the next day on.
 *   Account.store "gratitude"              MutableList<JsonObject>: the user's journal rows, oldest first.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun Server.homeRoutes() {
    // The same path reads (empty body) and answers ({"isUpdate", "remindLater"}).
    route("POST", "/api/auth/update-tracking") { call ->
        val profile = call.user.profile
        val answer = call.json()
        answer["isUpdate"]?.let { profile.addProperty("trackingOptIn", it.asBoolean) }
        if (answer["remindLater"]?.asBoolean == true) {
            profile.addProperty("trackingRemindLater", utcTime(Instant.now().plus(7, ChronoUnit.DAYS)))
        }
        if (profile["trackingRemindLater"] == null) profile.addProperty("trackingRemindLater", utcTime(Instant.now()))
        JsonObject().apply {
            add("trackingOptIn", profile["trackingOptIn"])
            add("trackingRemindLater", profile["trackingRemindLater"])
        }
    }
    route("POST", "/api/daily-gratittude-journal") { call ->
        val description = call.json()["data"]?.asJsonObject?.get("description")?.asString
            ?: throw HttpError(400, "A description is required")
        val now = utcTime(Instant.now())
        JsonObject().apply {
            addProperty("id", (accounts.flatMap { gratitude(it) }.maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("userId", call.user.id)
            addProperty("description", description)
            addProperty("createdBy", call.user.id)
            addProperty("updatedBy", call.user.id)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }.also { gratitude(call.user) += it }
    }
    route("GET", "/api/daily-gratittude-journal-list") { call ->
        val rows = gratitude(call.user).reversed()
        JsonObject().apply {
            addProperty("count", rows.size)
            add("rows", JsonArray().apply { rows.forEach { add(it) } })
        }
    }
    route("DELETE", "/api/delete-daily-gratittude-journal") { call ->
        val ids = call.query["ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        gratitude(call.user).removeAll { it["id"].asInt in ids }
        true
    }
}

/** [instant] as the app's server dates are written: `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'`, in UTC. */
private fun utcTime(instant: Instant): String =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(instant)

@Suppress("UNCHECKED_CAST")
private fun gratitude(account: Account) =
    account.store.getOrPut("gratitude") { mutableListOf<JsonObject>() } as MutableList<JsonObject>
