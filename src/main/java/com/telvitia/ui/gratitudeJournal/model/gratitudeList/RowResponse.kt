/*
 * Gson maps one journal entry row: its ids, the description text, creator and updater ids,
 * timestamps kept as strings, a nested user and a list of sound strings.
 */
package com.telvitia.ui.gratitudeJournal.model.gratitudeList

import com.google.gson.annotations.SerializedName

/**
 * Every field except sounds is nullable, so any of those keys may be absent or null in the JSON.
 */
data class RowResponse(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("mongoId")
    var mongoId: String?,
    @SerializedName("userId")
    var userId: Int?,
    @SerializedName("tenantId")
    var tenantId: Int?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("createdBy")
    var createdBy: Int?,
    @SerializedName("updatedBy")
    var updatedBy: Int?,
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("user")
    var user: UserResponse?,
    @SerializedName("sounds")
    var sounds: List<String> = listOf()
)
