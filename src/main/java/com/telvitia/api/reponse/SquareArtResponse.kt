/*
 * Gson-mapped link between an affirmation program and a file, carrying numeric ids and a string
 * mongoId.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars defaulting to null, so absent keys stay null.
 */
data class SquareArtResponse(
    @SerializedName("id")
    var id: Int? = null,
    /**
     * mongo Id
     */
    @SerializedName("mongoId")
    var mongoId: String? = null,
    @SerializedName("affirmationProgramId")
    var affirmationProgramId: Int? = null,

    @SerializedName("fileId")
    var fileId:Int?=null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("file")
    var file: FileResponse? = null,

    )
