/*
 * Describes one log entry mapped for Gson, with each field given an explicit JSON name through
 * @SerializedName.
 */
package com.telvitia.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, mutable and defaults to null, so LogRequest() can be built empty and
 * filled in only where it applies; by default, Gson leaves null fields out of the JSON.
 */
data class LogRequest(
    @SerializedName("localTimestamp")
    var localTimestamp: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("enterpriseAlexaSkill")
    var enterpriseAlexaSkill: String? = null,

    @SerializedName("affirmationProgram")
    var affirmationProgram: String? = null,

    @SerializedName("affirmation")
    var affirmation: String? = null,

    @SerializedName("soundTitle")
    var soundTitle: String? = null,

    @SerializedName("sound")
    var sound: String? = null,

    @SerializedName("device")
    var device: String? = null,

    @SerializedName("payload")
    var payload: String? = null
)
