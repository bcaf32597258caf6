/*
 * Program details nested in the active-program response: its description and square artwork,
 * whose first file's public URL the home and programs screens show.
 */
package com.telvitia.api.reponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AffirmationProgramDataResponse(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("affirmationProgramSquareArt")
    var affirmationProgramSquareArt: List<AffirmationProgramSquareArtResponse>? = null
) : Serializable
