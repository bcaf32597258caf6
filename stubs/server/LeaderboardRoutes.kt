/*
 * The leaderboard endpoints of the app's backend (under /api/): `createleaderboard`, where every job
 * posts its points (program days, intentions, frequencies played, shares), and what they add up to
 * for a day, the week, the month or the year: my totals and rank (`leaderboard`) and the ranking of
 * the users (`alluserleaderboard`), Top (everyone) or Nearby (those near my sign-in location).
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAdjusters
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The points store, shared by every area: `account.store["points"]` is a MutableList of
 * MutableMap<String, Any>, one map per entry posted, oldest first:
 * `{"type": "program" | "intention" | "frequency" | "share", "points": Int, "date": "yyyy-MM-dd"}`.
 * A route that credits points itself appends an entry of that shape to `points(account)`.
 */
@Suppress("UNCHECKED_CAST")
fun points(account: Account) =
    account.store.getOrPut("points") { mutableListOf<MutableMap<String, Any>>() } as MutableList<MutableMap<String, Any>>

/** Users within this distance of my sign-in location make the Nearby ranking. */
const val NEARBY_KM = 100.0

fun Server.leaderboardRoutes() {
    // The body's key tells the kind: {"data": {"frequencyPoints": seconds | "intentionPoints": n |
    // "days": n | "type": n (a share), "date": "yyyy-MM-dd"}}; the value is the points.
    route("POST", "/api/createleaderboard") { call ->
        val data = call.json()["data"].asJsonObject
        val (type, key) = when {
            data.has("frequencyPoints") -> "frequency" to "frequencyPoints"
            data.has("intentionPoints") -> "intention" to "intentionPoints"
            data.has("days") -> "program" to "days"
            else -> "share" to "type"
        }
        val value = data[key]?.asString?.toDoubleOrNull()?.toInt() ?: 1
        val date = data["date"]?.asString?.let(::parseDate) ?: LocalDate.now()
        val entries = points(call.user)
        val entry = mutableMapOf<String, Any>("type" to type, "points" to value, "date" to date.toString())
        entries += entry
        entry + mapOf("id" to "${call.user.id}-${entries.size}", "_id" to "${call.user.id}-${entries.size}")
    }

    // filter: a day (yyyy-MM-dd) or weekly / monthly / yearly (the current one).
    route("GET", "/api/leaderboard") { call ->
        val period = period(call.query["filter"])
        val mine = points(call.user).filter { entryDate(it) in period }
        val sums = listOf("program", "intention", "frequency", "share")
            .associateWith { type -> mine.filter { it["type"] == type }.sumOf { entryPoints(it) } }
        val ranking = ranking(accounts, period)
        val myTotal = sums.values.sum()
        mapOf("rows" to mapOf(
            "programPoints" to sums["program"], "intentionPoints" to sums["intention"],
            "frequencyPoints" to sums["frequency"], "sharePoints" to sums["share"],
            "totalPoints" to myTotal, "rank" to 1 + ranking.count { it.second > myTotal }
        ))
    }

    // viewType: "nearby", else Top (the app's Top tab sends the text "null").
    route("GET", "/api/alluserleaderboard") { call ->
        val period = period(call.query["filter"])
        val users = if (call.query["viewType"] == "nearby") nearby(call.user) else accounts
        val rows = ranking(users, period).map { (account, total) ->
            val name = account.profile["fullName"]?.asString.orEmpty()
            mapOf("_id" to account.id.toString(), "totalPoints" to total, "email" to account.email,
                "fullName" to name, "user" to mapOf("fullName" to name))
        }
        mapOf("rows" to mapOf("count" to rows.size, "rows" to rows))
    }
}

/** The days a `filter` covers; 400 for anything else. */
private fun period(filter: String?): ClosedRange<LocalDate> {
    val today = LocalDate.now()
    return when (filter) {
        "daily" -> today..today
        "weekly" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).let { it..it.plusDays(6) }
        "monthly" -> today.withDayOfMonth(1)..today.with(TemporalAdjusters.lastDayOfMonth())
        "yearly" -> today.withDayOfYear(1)..today.with(TemporalAdjusters.lastDayOfYear())
        else -> filter?.let(::parseDate)?.let { it..it } ?: throw HttpError(400, "Unknown filter: $filter")
    }
}

private fun parseDate(text: String): LocalDate? = try {
    LocalDate.parse(text)
} catch (e: DateTimeParseException) {
    null
}

private fun entryDate(entry: Map<String, Any>) = parseDate(entry["date"].toString()) ?: LocalDate.MIN

private fun entryPoints(entry: Map<String, Any>) = (entry["points"] as Number).toInt()

/** Those of [users] with points in [period], with their totals, most points first. */
private fun ranking(users: List<Account>, period: ClosedRange<LocalDate>): List<Pair<Account, Int>> = users
    .map { account -> account to points(account).filter { entryDate(it) in period } }
    .filter { (_, entries) -> entries.isNotEmpty() }
    .map { (account, entries) -> account to entries.sumOf { entryPoints(it) } }
    .sortedWith(compareByDescending<Pair<Account, Int>> { it.second }.thenBy { it.first.id })

/**
 * The accounts whose sign-in location lies within [NEARBY_KM] of [me]'s (me included); none when
 * my location is unknown. The location is read from the profile's `latitude`/`longitude`; 0,0
 * counts as unknown.
 */
private fun Server.nearby(me: Account): List<Account> {
    val here = location(me.profile) ?: return emptyList()
    return accounts.filter { other -> location(other.profile)?.let { distanceKm(here, it) <= NEARBY_KM } == true }
}

private fun location(profile: JsonObject): Pair<Double, Double>? {
    val lat = profile["latitude"]?.takeIf { !it.isJsonNull }?.asDouble ?: return null
    val lng = profile["longitude"]?.takeIf { !it.isJsonNull }?.asDouble ?: return null
    return if (lat == 0.0 && lng == 0.0) null else lat to lng
}

/** Great-circle distance (haversine) between two latitude/longitude points in degrees. */
private fun distanceKm(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val (lat1, lng1) = Math.toRadians(a.first) to Math.toRadians(a.second)
    val (lat2, lng2) = Math.toRadians(b.first) to Math.toRadians(b.second)
    val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}
