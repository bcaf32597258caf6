/*
 * The membership endpoints of the app's backend (under /api/). GET entitlement/source lists the
 * plans of one store (data/plans.json). POST user-entitlement/android takes the token of a Google
 * Play purchase: it is stored with the signed-in account, and the account gets an active entitlement,
 * which auth/me then reports (activeEntitlement, and one more row in entitlements). An account
 * without a posted token has no entitlement. Play's check of the token is not rebuilt; the token
 * does not say which plan was bought, so it activates the store's first plan.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun Server.purchaseRoutes() {
    route("GET", "/api/entitlement/source") { call ->
        val source = call.query["source"].orEmpty()
        plans().filter { it["source"].asString.equals(source, ignoreCase = true) }
    }

    route("POST", "/api/user-entitlement/android") { call ->
        val body = call.json()
        val packageName = body["packageName"]?.asString.orEmpty()
        val token = body["purchaseToken"]?.asString.orEmpty()
        if (packageName.isEmpty() || token.isEmpty()) throw HttpError(400, "Missing packageName or purchaseToken")
        val account = call.user
        if (accounts.any { it !== account && token in purchaseTokens(it) }) throw HttpError(409, "Purchase token of another user")
        // The same token again (the app replays held purchases) changes nothing.
        if (purchaseTokens(account).add(token)) {
            val plan = plans().first { it["source"].asString == "Google" }
            val entitlements = account.profile.getAsJsonArray("entitlements") ?: JsonArray().also { account.profile.add("entitlements", it) }
            entitlements.forEach { it.asJsonObject.addProperty("active", false) }
            val entitlement = JsonObject().apply {
                addProperty("id", "${account.id}-${entitlements.size() + 1}")
                addProperty("active", true)
                addProperty("archived", false)
                addProperty("cancelAtEndPeriod", false)
                addProperty("hasPaymentIssue", false)
                add("entitlement", plan.deepCopy())
                addProperty("storeID", plan["storeID"].asString)
                addProperty("title", plan["title"].asString)
                addProperty("user", account.id.toString())
                addProperty("tenant", packageName)
            }
            entitlements.add(entitlement)
            account.profile.add("activeEntitlement", entitlement)
        }
        true
    }
}

private fun Server.plans(): List<JsonObject> = data("plans.json").asJsonArray.map { it.asJsonObject }

/** The Play purchase tokens [account] has posted. */
@Suppress("UNCHECKED_CAST")
fun purchaseTokens(account: Account) = account.store.getOrPut("purchaseTokens") { mutableSetOf<String>() } as MutableSet<String>
