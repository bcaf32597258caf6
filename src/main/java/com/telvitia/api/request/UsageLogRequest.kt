/*
 * Wraps one LogRequest, which Gson writes under the JSON key data.
 */
package com.telvitia.api.request

import com.google.gson.annotations.SerializedName

data class UsageLogRequest(
    @SerializedName("data")
    var data: LogRequest
)
