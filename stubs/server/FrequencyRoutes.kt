/*
 * The frequency endpoints of the app's backend (under /api/): the sound titles of data/frequencies.json
 * (each with its original, music and nature variants served from media/) and the user's
 * favourites, which mark the list and make up its favourites-only form. (The play time the player
 * posts as frequency points goes to createleaderboard, in ContentRoutes.)
 */
package stubs.server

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
}

/** The sound titles of data/frequencies.json, media URLs pointing at this server. */
fun Server.frequencies() = data("frequencies.json").asJsonArray.map { it.asJsonObject }

private fun Server.frequencyId(call: Call): String =
    call.params["id"]!!.takeIf { id -> frequencies().any { it["id"].asString == id } } ?: throw HttpError(404, "Not found")

/** The ids of the sound titles [account] has marked as favourite. */
@Suppress("UNCHECKED_CAST")
fun soundFavorites(account: Account) = account.store.getOrPut("soundFavorites") { linkedSetOf<String>() } as MutableSet<String>

/** Whether [account] holds an active entitlement (a paid tier). */
private fun isPaid(account: Account) =
    account.profile["activeEntitlement"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("active")?.asBoolean == true
