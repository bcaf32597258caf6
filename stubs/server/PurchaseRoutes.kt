/*
 * The membership endpoints of the app's backend (under /api/). GET entitlement/source lists the
 * plans of one store (data/plans.json). POST user-entitlement/android takes the token of a Google
 * Play purchase and stores it with the signed-in account. Play's check of the token is not rebuilt,
 * so no token is ever found valid: it activates nothing, the answer is `false` and auth/me keeps the
 * account unpaid, whatever is posted. (Tests that need a paid user set one in test code.)
 */
package stubs.server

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
        purchaseTokens(account).add(token)
        false
    }
}

private fun Server.plans(): List<JsonObject> = data("plans.json").asJsonArray.map { it.asJsonObject }

/** The Play purchase tokens [account] has posted. */
@Suppress("UNCHECKED_CAST")
fun purchaseTokens(account: Account) = account.store.getOrPut("purchaseTokens") { mutableSetOf<String>() } as MutableSet<String>
