/*
 * The content endpoints of the app's backend (under /api/): 21-day programs, their days, mindful
 * intentions and affirmation favourites. (The points the screens post go to LeaderboardRoutes.)
 *
 * Content (read-only, shared by all users):
 *   data/programs.json   { "programs": [ { "id": Int, "title", "description", "slug", "type", "hidden",
 *                          "archived", "createdAt", "commentaryLabel", "art": url, "commentaryAudio": url,
 *                          "days": [ { "id": Int (affirmation id), "orderInList": day 1..21, "text",
 *                          "detailedDescription" } ] } ] }
 *   data/intentions.json { "intentions": [ { "id": Int, "orderInList", "text", "detailedDescription" } ] }
 *   Affirmation ids are unique across both files (program days 101…, intentions 1…).
 *
 * Per-account state (Account.store):
 *   "programRuns"        MutableMap<Int, LocalDate>: program id → start date of the user's latest run
 *                        (a start or restart begins on the next local day: day 0 = "Starts tomorrow").
 *   "activeProgram"      Int: the program started last; active while its current day is 0..21.
 *   "checkedAffirmations" MutableSet<Int>: affirmations the user opened (`is_checked` 1).
 *   "favoriteAffirmations" MutableMap<Int, String>: affirmation id → favouritedAt.
 *   "sentIntentions"     MutableList<SentIntention>: the daily intentions sent to the user, oldest first.
 * Days are counted in the user's profile time zone.
 *
 * `affirmation-program/active` (Home's current program too): {} when none runs, else { "id": program,
 * "startDate", "currentDay": 0..21, "title", "affirmationId"/"affirmationText": the day's (day 1's on
 * day 0), "affirmationCommentaryLabel", "affirmationCommentaryAudio": [..], "affirmationProgramData":
 * { "description", "affirmationProgramSquareArt": [ { "file": { "publicUrl" } } ] } }.
 * Tests prepare history with [startProgram] (a run begun on a past day) and [sendIntention].
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** One daily intention sent to a user: which, for which local day, and when. */
class SentIntention(val id: Int, val day: LocalDate, val sentAt: String)

fun Server.contentRoutes() {
    route("GET", "/api/affirmation-program") { call ->
        JsonObject().apply {
            add("rows", programs().filter { call.query["filter[hidden]"] != "false" || !it["hidden"].asBoolean }
                .map { programRow(call.user, it) }.toJsonArray())
        }
    }
    route("GET", "/api/affirmation-latest") { call ->
        JsonObject().apply {
            add("rows", programs().filter { call.query["filter[hidden]"] != "false" || !it["hidden"].asBoolean }
                .sortedByDescending { it["createdAt"].asString }.map { programRow(call.user, it) }.toJsonArray())
        }
    }
    route("GET", "/api/affirmation-program/active") { call -> activeProgram(call.user) ?: JsonObject() }
    route("POST", "/api/user-affirmation-program") { call ->
        val id = call.json()["data"]?.asJsonObject?.get("affirmationProgram")?.asInt ?: 0
        if (programs().none { it["id"].asInt == id }) throw HttpError(404, "No program $id")
        startProgram(call.user, id, today(call.user).plusDays(1))
        activeProgram(call.user)
    }
    route("GET", "/api/affirmation/program/{id}/unlocked") { call ->
        val program = programs().firstOrNull { it["id"].asString == call.params["id"] } ?: throw HttpError(404, "Not found")
        val unlockedTo = programDay(call.user, program["id"].asInt)?.let { if (it > 21) 21 else it } ?: 0
        program["days"].asJsonArray.map { it.asJsonObject }.map { day ->
            intention(call.user, day).apply { if (day["orderInList"].asInt > unlockedTo) remove("text") }
        }
    }
    route("POST", "/api/affirmation/{id}/favorite") { call ->
        val id = call.params["id"]!!.toIntOrNull()?.takeIf { findAffirmation(it) != null } ?: throw HttpError(404, "Not found")
        affirmationFavorites(call.user).getOrPut(id) { timestamp(Instant.now()) }
        true
    }
    route("DELETE", "/api/affirmation/{id}/favorite") { call ->
        affirmationFavorites(call.user).remove(call.params["id"]!!.toIntOrNull())
        true
    }
    route("GET", "/api/affirmation/favorite") { call ->
        affirmationFavorites(call.user).entries.reversed().mapNotNull { (id, favoritedAt) ->
            findAffirmation(id)?.let { (affirmation, _) ->
                intention(call.user, affirmation).apply { addProperty("favoritedAt", favoritedAt) }
            }
        }
    }
    route("GET", "/api/affirmation/today") { call ->
        val sent = sendIntention(call.user, today(call.user))
        intentions().first { it["id"].asInt == sent.id }.deepCopy().apply { addProperty("id", sent.id.toString()) }
    }
    route("GET", "/api/affirmation/sent") { call ->
        val after = call.query["createdAtAfter"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.MIN
        val today = today(call.user)
        sentIntentions(call.user).filter { !it.day.isBefore(after) && it.day != today }.reversed().map { sent ->
            intention(call.user, intentions().first { it["id"].asInt == sent.id }).apply {
                addProperty("sentAt", sent.sentAt)
                addProperty("createdAt", sent.sentAt)
            }
        }
    }
    // After affirmation/favorite, today and sent, which its pattern would also match.
    route("GET", "/api/affirmation/{id}") { call ->
        val id = call.params["id"]!!.toIntOrNull() ?: throw HttpError(404, "Not found")
        val (affirmation, program) = findAffirmation(id) ?: throw HttpError(404, "Not found")
        checked(call.user) += id
        affirmationDetail(affirmation, program)
    }
}

/** Starts (or restarts) program [programId] for [account] on [startDate], making it the active one. */
fun startProgram(account: Account, programId: Int, startDate: LocalDate) {
    @Suppress("UNCHECKED_CAST")
    val runs = account.store.getOrPut("programRuns") { mutableMapOf<Int, LocalDate>() } as MutableMap<Int, LocalDate>
    runs[programId] = startDate
    account.store["activeProgram"] = programId
}

/**
 * Records the daily intention of [day] as sent to [account] (once a day: the next intention of the
 * list that the user has not been sent yet, in order) and returns it.
 */
fun Server.sendIntention(account: Account, day: LocalDate): SentIntention {
    val sent = sentIntentions(account)
    sent.firstOrNull { it.day == day }?.let { return it }
    val all = intentions()
    val next = all[sent.size % all.size]["id"].asInt
    return SentIntention(next, day, timestamp(day.atStartOfDay(zone(account)).toInstant())).also {
        sent += it
        sent.sortBy { s -> s.day }
    }
}

/** The user's day of program [programId] (1 = its first day, 0 = it starts tomorrow), or null if never started. */
private fun Server.programDay(account: Account, programId: Int): Int? {
    @Suppress("UNCHECKED_CAST")
    val start = (account.store["programRuns"] as? Map<Int, LocalDate>)?.get(programId) ?: return null
    return ChronoUnit.DAYS.between(start, today(account)).toInt() + 1
}

/** The active program as `affirmation-program/active` gives it, or null when none is running. */
private fun Server.activeProgram(account: Account): JsonObject? {
    val id = account.store["activeProgram"] as? Int ?: return null
    val day = programDay(account, id)?.takeIf { it <= 21 } ?: return null
    val program = programs().first { it["id"].asInt == id }
    val affirmation = program["days"].asJsonArray.map { it.asJsonObject }.first { it["orderInList"].asInt == maxOf(day, 1) }
    @Suppress("UNCHECKED_CAST")
    val start = (account.store["programRuns"] as Map<Int, LocalDate>)[id]!!
    return JsonObject().apply {
        addProperty("id", id)
        addProperty("startDate", timestamp(start.atStartOfDay(zone(account)).toInstant()))
        addProperty("currentDay", day)
        addProperty("title", program["title"].asString)
        addProperty("affirmationId", affirmation["id"].asInt)
        addProperty("affirmationText", affirmation["text"].asString)
        addProperty("affirmationCommentaryLabel", program["commentaryLabel"].asString)
        add("affirmationCommentaryAudio", JsonArray().apply { add(commentaryAudio(affirmation, program)) })
        add("affirmationProgramData", JsonObject().apply {
            addProperty("description", program["description"].asString)
            add("affirmationProgramSquareArt", JsonArray().apply { add(squareArt(program)) })
        })
    }
}

/** A catalogue row with the user's own flags. */
private fun Server.programRow(account: Account, program: JsonObject) = JsonObject().apply {
    addProperty("id", program["id"].asString)
    for (key in listOf("title", "description", "slug", "type", "hidden", "archived")) add(key, program[key])
    addProperty("hasCurrentOrPastStartStarted", programDay(account, program["id"].asInt) != null)
    // Program purchases (user-affirmation-program/android) are not served, so none is ever bought.
    addProperty("hasPastPurchase", false)
    addProperty("isIncludedInCurrentUserTier", account.profile["activeEntitlement"]?.takeIf { it.isJsonObject }
        ?.asJsonObject?.get("active")?.asBoolean == true)
    add("squareArt", squareArt(program))
}

private fun squareArt(program: JsonObject) = JsonObject().apply {
    addProperty("id", program["id"].asInt)
    addProperty("affirmationProgramId", program["id"].asInt)
    addProperty("fileId", program["id"].asInt)
    add("file", JsonObject().apply {
        addProperty("id", program["id"].asInt)
        addProperty("name", program["art"].asString.substringAfterLast('/'))
        addProperty("publicUrl", program["art"].asString)
        addProperty("privateUrl", program["art"].asString)
    })
}

private fun commentaryAudio(affirmation: JsonObject, program: JsonObject) = JsonObject().apply {
    val url = program["commentaryAudio"].asString
    addProperty("id", affirmation["id"].asInt)
    addProperty("affirmationId", affirmation["id"].asInt)
    addProperty("name", url.substringAfterLast('/'))
    addProperty("downloadUrl", url)
    addProperty("privateUrl", url)
    addProperty("publicUrl", url)
}

/** `affirmation/{id}`: the affirmation with its program and commentary (intentions have neither). */
private fun affirmationDetail(affirmation: JsonObject, program: JsonObject?) = affirmation.deepCopy().apply {
    if (program == null) return@apply
    addProperty("programId", program["id"].asInt)
    addProperty("commentaryLabel", program["commentaryLabel"].asString)
    add("program", JsonObject().apply {
        for (key in listOf("id", "title", "type")) add(key, program[key])
        add("sounds", JsonArray())
    })
    add("AffirmationCommentaryAudio", JsonArray().apply { add(commentaryAudio(affirmation, program)) })
}

/** An affirmation as the list endpoints give it (IntentionResponse), with the user's flags. */
private fun intention(account: Account, affirmation: JsonObject) = JsonObject().apply {
    val id = affirmation["id"].asInt
    addProperty("id", id.toString())
    for (key in listOf("text", "detailedDescription", "orderInList")) add(key, affirmation[key])
    addProperty("is_checked", if (id in checked(account)) 1 else 0)
    addProperty("isFavorited", id in affirmationFavorites(account))
}

/** The affirmation [id] with the program it is a day of (null for an intention). */
private fun Server.findAffirmation(id: Int): Pair<JsonObject, JsonObject?>? {
    intentions().firstOrNull { it["id"].asInt == id }?.let { return it to null }
    for (program in programs()) {
        program["days"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }?.let { return it to program }
    }
    return null
}

private fun Server.programs() = data("programs.json").asJsonObject["programs"].asJsonArray.map { it.asJsonObject }
private fun Server.intentions() = data("intentions.json").asJsonObject["intentions"].asJsonArray.map { it.asJsonObject }

private fun zone(account: Account): ZoneId =
    runCatching { ZoneId.of(account.profile["timezone"].asString) }.getOrDefault(ZoneOffset.UTC)

private fun today(account: Account): LocalDate = LocalDate.now(zone(account))

private fun timestamp(instant: Instant) = instant.truncatedTo(ChronoUnit.MILLIS).toString().let {
    if (it.contains('.')) it else it.removeSuffix("Z") + ".000Z"
}

private fun List<JsonElement>.toJsonArray() = JsonArray().also { array -> forEach { array.add(it) } }

@Suppress("UNCHECKED_CAST")
private fun checked(account: Account) = account.store.getOrPut("checkedAffirmations") { mutableSetOf<Int>() } as MutableSet<Int>

/** The affirmations (intentions and program days) [account] has marked as favourite, by id. */
@Suppress("UNCHECKED_CAST")
fun affirmationFavorites(account: Account) =
    account.store.getOrPut("favoriteAffirmations") { linkedMapOf<Int, String>() } as MutableMap<Int, String>

@Suppress("UNCHECKED_CAST")
private fun sentIntentions(account: Account) =
    account.store.getOrPut("sentIntentions") { mutableListOf<SentIntention>() } as MutableList<SentIntention>
