/*
 * Audio reference with optional download and private URLs, made Serializable for Java
 * serialization.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AudioResponse(val id: String, val downloadUrl: String?, val privateUrl: String?): Serializable
