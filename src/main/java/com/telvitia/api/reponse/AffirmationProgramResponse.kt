/*
 * The program an affirmation belongs to, as nested under "program" in the affirmation detail.
 * Usage logs and AppsFlyer events read its id, title, type, day order and sounds.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName

data class AffirmationProgramResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("orderInList")
    var orderInList: Int? = null,
    @SerializedName("sounds")
    var sounds: List<AffirmationSoundResponse>? = null
)
