/*
 * Gson-mapped record of one commentary audio file: its ids, name, size, timestamps and three URLs.
 * The extension toAudioUiModel reads only its id, downloadUrl and privateUrl.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A plain class, not a data class, so equality is by identity. Every property defaults to null,
 * and the JSON key "File" is capitalised, unlike the others.
 */
class AffirmationCommentaryAudioResponse(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("mongoId")
    var mongoId: String? = null,

    @SerializedName("affirmationId")
    var affirmationId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("sizeInBytes")
    var sizeInBytes: Int? = null,

    @SerializedName("publicUrl")
    var publicUrl: String? = null,

    @SerializedName("downloadUrl")
    var downloadUrl: String? = null,

    @SerializedName("privateUrl")
    var privateUrl: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("fileId")
    var fileId: String? = null,

    @SerializedName("File")
    var file: String? = null
) : Serializable
