/*
 * The account endpoints of the app's backend (under /api/auth/): the signed-in user's profile. A new
 * account's profile holds every field the app reads, with the values a new user has
 * (notes/backend-contract.md §2.1); `auth/me` returns the stored account as it stands. Sign-up and
 * sign-in answer a new token (a bare JSON string); sign-in checks the password and counts logins.
 * The mails the backend would send (e-mail verification, password reset) go to the account's
 * [outbox] and are printed on the console; following a verification mail's link marks the e-mail
 * verified in the profile.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

fun Server.accountRoutes() {
    route("GET", "/api/auth/me") { call -> call.user.profile }
    route("POST", "/api/auth/sign-in") { call ->
        val body = call.json()
        val account = accountByEmail(body["email"]?.asString)?.takeIf { it.password == body["password"]?.asString }
            ?: throw HttpError(401, "Invalid email or password")
        account.profile.addProperty("loginCount", account.profile["loginCount"].asInt + 1)
        keepLocation(account, body)
        issueToken(account)
    }
    // The e-mail must be new; the error text is what the app shows.
    route("POST", "/api/auth/sign-up") { call ->
        val body = call.json()
        val email = body["email"]?.asString.orEmpty()
        val password = body["password"]?.asString.orEmpty()
        if (email.isBlank() || password.isBlank()) throw HttpError(400, "Email and password are required")
        if (accountByEmail(email) != null) throw HttpError(400, "Email already registered")
        val profile = newProfile(body["firstName"].asString, body["lastName"].asString, body["timezone"].asString)
        for (key in listOf("phoneNumber", "countryCode", "phoneOptIn", "pushOptIn", "trackingOptIn")) {
            body[key]?.let { profile.add(key, it) }
        }
        body["newsletter"]?.let { profile.add("newsLetter", it) }
        val account = newAccount(email, password, profile)
        keepLocation(account, body)
        issueToken(account)
    }
    // A verified account gets no mail, and `status` false.
    route("POST", "/api/auth/send-verification-email") { call ->
        val account = call.user
        val verified = account.profile["emailVerified"].asBoolean
        if (!verified) {
            val token = UUID.randomUUID().toString()
            account.store["verificationToken"] = token
            account.mail("Verify your e-mail: ${url}api/auth/verify-email?token=$token")
        }
        JsonObject().apply { addProperty("status", !verified) }
    }
    // The link of the verification mail.
    route("GET", "/api/auth/verify-email") { call ->
        val token = call.query["token"]
        val account = accounts.firstOrNull { token != null && it.store["verificationToken"] == token }
            ?: throw HttpError(400, "Invalid or expired link")
        account.store.remove("verificationToken")
        account.profile.addProperty("emailVerified", true)
        Reply(200, "Email verified".toByteArray(), "text/plain")
    }
    // true when the address has an account (a reset mail goes to it), false otherwise.
    route("POST", "/api/auth/send-password-reset-email") { call ->
        val account = accountByEmail(call.json()["email"]?.asString) ?: return@route false
        account.mail("Reset your password: reset code ${UUID.randomUUID()}")
        true
    }
    route("PUT", "/api/auth/change-password") { call ->
        val body = call.json()
        val account = call.user
        if (body["oldPassword"]?.asString != account.password) throw HttpError(400, "Current password is incorrect")
        account.password = body["newPassword"]?.asString?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, "New password is required")
        true
    }
}

fun Server.accountByEmail(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

/** The mails sent to the account, oldest first. */
@Suppress("UNCHECKED_CAST")
val Account.outbox: MutableList<String> get() = store.getOrPut("outbox") { mutableListOf<String>() } as MutableList<String>

/** Sends a mail to the account: kept in its [outbox] and printed, as a mail server's log would show it. */
private fun Account.mail(text: String) {
    outbox += text
    println("(mail to $email: $text)")
}

/** The position the app sent (0,0 until the user allows location), where the leaderboard reads it. */
private fun keepLocation(account: Account, body: JsonObject) {
    for (key in listOf("latitude", "longitude")) body[key]?.let { account.profile.add(key, it) }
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
