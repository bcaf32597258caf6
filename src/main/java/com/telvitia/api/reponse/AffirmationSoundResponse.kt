/*
 * Holds one affirmation sound as parsed by Gson: its ordering, owning program, a wellness-check
 * link and the list of audio entries attached to it.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave null or an empty list; the
 * SerializedName strings, not the property names, must match the keys.
 */
data class AffirmationSoundResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("mongoId") var mongoId: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("orderInList") var orderInList: Int? = null,
    @SerializedName("affirmationProgramId") var affirmationProgramId: Int? = null,
    @SerializedName("WellnessCheckId") var wellnessCheckId: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("SoundAffimationAudio") var soundAffirmationAudio: List<SoundAffirmationAudioResponse> = emptyList()
)
