/*
 * The biometric suggestions of the app's backend: GET api/mybiometric/suggestion/{userId} answers
 * the signed-in user's recommended frequencies and programs, all of the catalog (data/frequencies.json
 * and data/programs.json), ordered by the user's stored health limits (the Settings screen's, in
 * auth/me): each rule of data/health.json whose limit the user has set at or past its bound (the
 * user watches that side of the reading) puts the items matching its words first, rules in file
 * order, the rest of the catalog after them.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Server.healthRoutes() {
    fun suggestion(call: Call): Map<String, List<JsonObject>> {
        val account = call.user
        val userId = call.params["userId"].orEmpty()
        // The app sends the id it stored from auth/me, or nothing when it has none yet.
        if (userId.isNotEmpty() && userId != account.id.toString()) throw HttpError(403, "Not this user's suggestions")
        val words = data("health.json").asJsonObject["limits"].asJsonArray.map { it.asJsonObject }.filter { rule ->
            val value = account.profile[rule["limit"].asString]?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull()
            value != null && (rule["atMost"]?.let { value <= it.asDouble } ?: (value >= rule["atLeast"].asDouble))
        }.map { rule -> rule["words"].asJsonArray.map { it.asString } }
        fun ranked(kind: String): List<JsonObject> {
            val items = catalog(kind)
            return (words.flatMap { stems -> items.filter { catalogMatch(it, stems) } } + items).distinct().map(::suggested)
        }
        return mapOf("frequencies" to ranked("frequencies"), "programs" to ranked("programs"))
    }
    route("GET", "/api/mybiometric/suggestion/{userId}") { call -> suggestion(call) }
    route("GET", "/api/mybiometric/suggestion/") { call -> suggestion(call) }
}

/** What a suggestion lists of a catalog item: its id, title, description and square art (a program's `art`). */
private fun suggested(item: JsonObject) = JsonObject().apply {
    addProperty("id", item["id"].asString)
    addProperty("title", item["title"].asString)
    add("description", item["description"])
    val art = item["squareArt"] ?: item["art"]?.let { url -> JsonArray().apply { add(JsonObject().apply { add("publicUrl", url) }) } }
    art?.let { add("squareArt", it) }
}
