/*
 * The account endpoints of the app's backend (under /api/auth/): the signed-in user's profile. A new
 * account's profile holds every field the app reads, with the values a new user has
 * (notes/backend-contract.md §2.1); `auth/me` returns the stored account as it stands.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Server.accountRoutes() {
    route("GET", "/api/auth/me") { call -> call.user.profile }
}

/**
 * The profile of a new user named [firstName] [lastName]: no entitlement yet (`entitlements` empty,
 * not null), e-mail and ID.me unverified (`id_me_uuid` empty: any other text counts as verified),
 * notifications on, default reminder times and health limits. [Server.newAccount] adds `id` and `email`.
 */
fun newProfile(firstName: String, lastName: String, timezone: String = "Etc/GMT+0"): JsonObject = JsonObject().apply {
    val name = "$firstName $lastName".trim()
    addProperty("firstName", firstName)
    addProperty("lastName", lastName)
    addProperty("name", name)
    addProperty("fullName", name)
    addProperty("countryCode", "")
    addProperty("phoneNumber", "")
    addProperty("timezone", timezone)
    addProperty("emailVerified", false)
    addProperty("id_me_uuid", "")
    add("entitlements", JsonArray())
    addProperty("affirmationProgramNotificationSchedule", "2024-01-01T13:00:00.000Z")
    addProperty("mindfulIntentionMorningNotificationSchedule", "2024-01-01T12:00:00.000Z")
    addProperty("mindfulIntentionAfternoonNotificationSchedule", "2024-01-01T18:00:00.000Z")
    for (flag in listOf("phoneOptIn", "pushOptIn", "pushOptMindful", "pushOptHealth", "showStats", "newsLetter")) {
        addProperty(flag, true)
    }
    addProperty("trackingOptIn", false)
    addProperty("upperHrLimit", "100")
    addProperty("lowerHrLimit", "50")
    addProperty("upperHrVLimit", "80")
    addProperty("lowerHrVLimit", "20")
    addProperty("upperSlipLimit", "9")
    addProperty("lowerSlipLimit", "6")
    addProperty("loginCount", 0)
}
