/*
 * Inner request body holding the integer program identifier, serialized as "affirmationProgram".
 */
package com.telvitia.domain.repository

import com.google.gson.annotations.SerializedName

data class StartProgramProgram(
    @SerializedName("affirmationProgram")
    val affirmationProgram: Int
)
