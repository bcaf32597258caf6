/*
 * Gson request body that nests the program choice under a "data" key.
 */
package com.telvitia.domain.repository

import com.google.gson.annotations.SerializedName

data class StartProgramData(
    @SerializedName("data")
    val data: StartProgramProgram
)
