/*
 * Describes an uploaded file's metadata as parsed from JSON by Gson.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON simply stay null.
 */
class FileResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sizeInBytes") var sizeInBytes: Int? = null,
    @SerializedName("privateUrl") var privateUrl: String? = null,
    @SerializedName("publicUrl") var publicUrl: String? = null,
    @SerializedName("tenantId") var tenantId: String? = null
) : Serializable
