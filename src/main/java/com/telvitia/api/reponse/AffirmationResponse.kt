/*
 * Holds one affirmation as Gson parses it from JSON: its text, ordering, archive state and audit
 * fields, plus its nested program and commentary audio list. Every property defaults to null, so
 * any key missing from the JSON stays null.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and hashCode cover every constructor property, including the
 * nested program and audio list, so two copies differ if any field differs. The audio list is the
 * only val and is read from the capitalized key AffirmationCommentaryAudio.
 */
data class AffirmationResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("mongoId")
    var mongoId: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("programId")
    var programId: Int? = null,
    @SerializedName("orderInList")
    var orderInList: Int? = null,
    @SerializedName("detailedDescription")
    var detailedDescription: String? = null,
    @SerializedName("textSSML")
    var textSSML: String? = null,
    @SerializedName("shortUrl")
    var shortUrl: String? = null,
    @SerializedName("commentaryLabel")
    var commentaryLabel: String? = null,
    @SerializedName("archived")
    var archived: Boolean? = null,
    @SerializedName("archivedBy")
    var archivedBy: String? = null,
    @SerializedName("archivedAt")
    var archivedAt: String? = null,
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("createdBy")
    var createdBy: Int? = null,
    @SerializedName("updatedBy")
    var updatedBy: Int? = null,
    @SerializedName("importHash")
    var importHash: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("program")
    var program : AffirmationProgramResponse? = null,
    @SerializedName("AffirmationCommentaryAudio")
    val affirmationCommentaryAudios: List<AffirmationCommentaryAudioResponse>? = null
)
