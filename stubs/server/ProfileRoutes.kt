/*
 * The profile and device endpoints of the app's backend (under /api/auth/). PUT auth/profile stores
 * each field of the body's `data` in the signed-in account's profile, which auth/me then returns;
 * POST auth/device keeps the push token of a device for its account, DELETE auth/device/{id}
 * forgets it (by the id alone: the app clears its own token before it sends that request).
 */
package stubs.server

fun Server.profileRoutes() {
    route("PUT", "/api/auth/profile") { call ->
        val data = call.json().getAsJsonObject("data") ?: throw HttpError(400, "Missing data")
        val email = data["email"]?.asString.orEmpty()
        if (email.isNotEmpty() && accounts.any { it !== call.user && it.email.equals(email, ignoreCase = true) }) {
            return@route false
        }
        val profile = call.user.profile
        for ((key, value) in data.entrySet()) {
            if (key == "email" && email.isEmpty()) continue
            // The request names it newsletter; auth/me answers newsLetter.
            profile.add(if (key == "newsletter") "newsLetter" else key, value)
        }
        val name = "${profile["firstName"]?.asString.orEmpty()} ${profile["lastName"]?.asString.orEmpty()}".trim()
        profile.addProperty("name", name)
        profile.addProperty("fullName", name)
        true
    }
    route("POST", "/api/auth/device") { call ->
        val deviceId = call.json()["deviceId"]?.asString ?: throw HttpError(400, "Missing deviceId")
        call.user.devices += deviceId
        true
    }
    route("DELETE", "/api/auth/device/{deviceId}") { call ->
        accounts.any { it.devices.remove(call.params.getValue("deviceId")) }
    }
}

/** The push tokens of the account's devices. */
@Suppress("UNCHECKED_CAST")
val Account.devices: MutableSet<String>
    get() = store.getOrPut("devices") { mutableSetOf<String>() } as MutableSet<String>
