/*
 * The frequency endpoints of the app's backend (under /api/): the sound titles of data/frequencies.json
 * (each with its original, music and nature variants served from media/), the user's favourites,
 * which mark the list and make up its favourites-only form, and the leaderboard points the app
 * posts (createleaderboard), kept per user for the leaderboard to sum.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate

fun Server.frequencyRoutes() {
    route("GET", "/api/sound-title/subscribed") { call ->
        val favorites = soundFavorites(call.user)
        val paid = isPaid(call.user)
        frequencies().filter { call.query["favoritesOnly"] != "true" || it["id"].asString in favorites }.map { row ->
            row.deepCopy().apply {
                addProperty("isFavorited", this["id"].asString in favorites)
                for (variant in listOf("soundOnly", "soundWithMusic", "soundWithNature")) {
                    getAsJsonObject(variant)?.addProperty("isIncludedInCurrentUserTier", paid)
                }
            }
        }
    }
    route("GET", "/api/sound-title/favorite") { call -> soundFavorites(call.user).toList() }
    route("POST", "/api/sound-title/{id}/favorite") { call -> soundFavorites(call.user).add(frequencyId(call)).let { true } }
    route("DELETE", "/api/sound-title/{id}/favorite") { call -> soundFavorites(call.user).remove(frequencyId(call)).let { true } }

    // {"data": {<kind>: value, "date"|"currentDate": "yyyy-MM-dd"}}: frequencyPoints (seconds
    // played), intentionPoints, days (a program day), or a share (type/deviceId/…).
    route("POST", "/api/createleaderboard") { call ->
        val data = call.json().getAsJsonObject("data") ?: throw HttpError(400, "No data")
        val kind = when {
            data.has("frequencyPoints") -> "frequencyPoints"
            data.has("intentionPoints") -> "intentionPoints"
            data.has("days") || data.has("programPoints") -> "programPoints"
            else -> "sharePoints"
        }
        val value = data.entrySet().firstOrNull { it.key !in listOf("date", "currentDate") }?.value
        val points = value?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 1
        val date = (data["date"] ?: data["currentDate"])?.asString ?: LocalDate.now().toString()
        val entries = points(call.user)
        entries += mapOf("type" to kind, "points" to points, "date" to date)
        JsonObject().apply {
            addProperty("id", entries.size)
            addProperty("type", kind)
            addProperty("points", points)
            addProperty("date", date)
        }
    }
}

/** The sound titles of data/frequencies.json, media URLs pointing at this server. */
fun Server.frequencies() = data("frequencies.json").asJsonArray.map { it.asJsonObject }

private fun Server.frequencyId(call: Call): String =
    call.params["id"]!!.takeIf { id -> frequencies().any { it["id"].asString == id } } ?: throw HttpError(404, "Not found")

/** The ids of the sound titles [account] has marked as favourite. */
@Suppress("UNCHECKED_CAST")
fun soundFavorites(account: Account) = account.store.getOrPut("soundFavorites") { linkedSetOf<String>() } as MutableSet<String>

/** The points [account] has been given, oldest first: maps of type (the kind's field), points and date. */
@Suppress("UNCHECKED_CAST")
fun points(account: Account) = account.store.getOrPut("points") { mutableListOf<Map<String, Any>>() } as MutableList<Map<String, Any>>

/** Whether [account] holds an active entitlement (a paid tier). */
private fun isPaid(account: Account) =
    account.profile["activeEntitlement"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("active")?.asBoolean == true
