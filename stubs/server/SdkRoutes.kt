/*
 * The sleep-score partner API that the bundled SDK calls (ApiFactory's root, the telvitia.sdk.url
 * setting): POST /auth/token with the partner grants, and on the token API (/api/) the user profile
 * and the event-hub token; then the event hub that takes the sleep uploads. The partners, their API
 * keys and client credentials come from data/sdk.json. Their users are the backend's accounts: the
 * external user id is the account's id, and a partner authorization token is a token the backend
 * issued to the account. Tokens, profiles and uploads are kept per server; each upload's sleep entries
 * are printed on the console.
 */
package stubs.server

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap

/** A partner's user as the partner API knows it: its profile and what it uploaded. */
class SdkUser(val partner: JsonObject, val externalUserId: String) {
    val registered: Instant = Instant.now()
    var profile: JsonObject? = null
    val uploads = mutableListOf<JsonObject>()
}

/** The partner API's state: the partners of data/sdk.json, their users and the tokens handed out. */
class SdkState(private val server: Server, data: JsonObject) {
    val partners: List<JsonObject> = data["partners"].asJsonArray.map { it.asJsonObject }
    val users = mutableMapOf<String, SdkUser>()
    val accessTokens = mutableMapOf<String, SdkUser>()
    val refreshTokens = mutableMapOf<String, SdkUser>()
    val hubTokens = mutableMapOf<String, SdkUser>()

    /** The user [externalUserId] of [partner], or invalid_user when the backend has no such account. */
    fun user(partner: JsonObject, externalUserId: String?): SdkUser {
        val known = server.accounts.any { it.id.toString() == externalUserId }
        if (!known || externalUserId == null) throw oauthError(400, "invalid_user")
        return users.getOrPut("${partner["clientId"].asString}/$externalUserId") { SdkUser(partner, externalUserId) }
    }

    /** A new access and refresh token for [user]; the tokens handed out to it before stop working. */
    fun issue(user: SdkUser): Map<String, Any> {
        accessTokens.values.removeAll { it === user }
        refreshTokens.values.removeAll { it === user }
        val access = UUID.randomUUID().toString().also { accessTokens[it] = user }
        val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = user }
        return mapOf(
            "access_token" to access, "token_type" to "bearer", "expires_in" to 3600, "refresh_token" to refresh,
            "as:client_id" to user.partner["clientId"].asString, "roles" to "user", "Email" to "", "Name" to "",
            "LastName" to "", "RegistrationDate" to user.registered.toString(), "UserId" to user.externalUserId
        )
    }
}

private val states = WeakHashMap<Server, SdkState>()

/** This server's partner API state. */
val Server.sdk: SdkState get() = synchronized(states) { states.getOrPut(this) { SdkState(this, data("sdk.json").asJsonObject) } }

private fun oauthError(code: Int, error: String) = HttpError(code, mapOf("error" to error))

/** The form fields of a form-encoded request body. */
private fun Call.form(): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate { part ->
    val (k, v) = (part.split('=', limit = 2) + "").take(2)
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

fun Server.sdkRoutes() {
    /** The partner whose API key the request carries in SleepScore-ApiKey. */
    fun partnerByKey(call: Call) = sdk.partners.firstOrNull { it["apiKey"].asString == call.header("SleepScore-ApiKey") }
        ?: throw oauthError(401, "invalid_client")

    /** The partner whose client id and secret the form carries. */
    fun partnerByClient(form: Map<String, String>) = sdk.partners.firstOrNull {
        it["clientId"].asString == form["client_id"] && it["clientSecret"].asString == form["client_secret"]
    } ?: throw oauthError(401, "invalid_client")

    /** The user behind the bearer access token of a token-API request. */
    fun sdkUser(call: Call) = sdk.accessTokens[call.header("Authorization")?.removePrefix("Bearer")?.trim()]
        ?: throw oauthError(401, "invalid_token")

    route("POST", "/auth/token") { call ->
        val form = call.form()
        val user = when (form["grant_type"]) {
            "partner_client_credentials" -> sdk.user(partnerByKey(call), form["external_user_id"])
            "partner_authorization_token" -> sdk.user(partnerByClient(form), tokens[form["token"]]?.id?.toString())
            "refresh_token" -> {
                val partner = if (form.containsKey("client_id")) partnerByClient(form) else partnerByKey(call)
                sdk.refreshTokens[form["refresh_token"]]?.takeIf { it.partner === partner } ?: throw oauthError(400, "invalid_grant")
            }
            else -> throw oauthError(400, "unsupported_grant_type")
        }
        sdk.issue(user)
    }
    route("PUT", "/api/userprofile") { call ->
        sdkUser(call).profile = call.json()["Data"]?.asJsonObject ?: throw HttpError(400, "No Data")
        Reply(200, ByteArray(0))
    }
    route("POST", "/api/healthevents/token") { call ->
        val token = UUID.randomUUID().toString().also { sdk.hubTokens[it] = sdkUser(call) }
        mapOf("Result" to mapOf("Url" to "${url}eventhub", "Token" to token, "Method" to "POST",
            "Expiration" to Instant.now().plusSeconds(3600).toString()))
    }
    route("POST", "/eventhub/") { call ->
        val user = sdk.hubTokens[call.header("Authorization")] ?: throw HttpError(401, "Unknown event-hub token")
        val payload = call.json()
        if (payload["Data"]?.asJsonObject?.get("Sleep")?.isJsonArray != true) throw HttpError(400, "No Data.Sleep")
        user.uploads += payload
        // Printed as the hub's log shows it, so a start-command user sees what arrived.
        println("(event hub: user ${user.externalUserId} sent " + payload["Data"].asJsonObject["Sleep"].asJsonArray
            .joinToString { it.asJsonObject.let { entry -> "sleep ${entry["StartDate"].asString} to ${entry["EndDate"].asString}, stage ${entry["Stage"]}" } } + ")")
        Reply(201, ByteArray(0))
    }
}
