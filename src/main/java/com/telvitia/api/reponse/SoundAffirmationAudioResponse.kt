/*
 * Gson-mapped record of an audio file: its id, name, byte size, tenant and URLs.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so JSON keys that are absent stay null.
 */
data class SoundAffirmationAudioResponse (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sizeInBytes")
    var sizeInBytes: Int? = null,
    @SerializedName("privateUrl")
    var privateUrl: String? = null,
    @SerializedName("publicUrl")
    var publicUrl: String? = null,
    @SerializedName("tenantId")
    var tenantId: String? = null,
    @SerializedName("downloadUrl")
    var downloadUrl: String? = null
)
