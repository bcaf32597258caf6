/*
 * Holds one square artwork record for an affirmation program as Gson parses it from JSON, linking
 * a program to a file.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is a plain class, not a data class, so two instances compare equal only when they are the
 * same object.
 */
class AffirmationProgramSquareArtResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("mongoId")
    var mongoId: String? = null,
    @SerializedName("affirmationProgramId")
    var affirmationProgramId: Int? = null,
    @SerializedName("fileId")
    var fileId: Int? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("file")
    var file: FileResponse? = null
) : Serializable
