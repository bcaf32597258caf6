/*
 * The tests' paid user, set by test code alone (no stand-in makes a user paid: billing is unavailable
 * and the backend stand-in activates no purchase): an active entitlement to the Full Access monthly
 * plan, put on the server's account as a verified Play purchase would leave it, so the app learns it
 * from auth/me as it does on a device (the paywall gates read what the app stored from there).
 */
package com.telvitia.ui.programs

import com.google.gson.JsonObject
import stubs.server.Account

fun paid(account: Account) {
    account.profile.add("activeEntitlement", JsonObject().apply {
        addProperty("id", "e1")
        addProperty("active", true)
        add("entitlement", JsonObject().apply {
            addProperty("id", "1"); addProperty("retailPrice", 29.99); addProperty("title", "Full Access")
            addProperty("storeID", "google.premium.monthly"); addProperty("source", "Google")
        })
    })
}
