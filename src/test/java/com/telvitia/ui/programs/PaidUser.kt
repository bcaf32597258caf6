/*
 * The tests' paid user: a plan set on the server as a purchase would leave it, so the app learns it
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
            addProperty("id", "p1"); addProperty("retailPrice", 9.99); addProperty("title", "Full Access")
            addProperty("storeID", "telvitia.full.monthly"); addProperty("source", "Google")
        })
    })
}
