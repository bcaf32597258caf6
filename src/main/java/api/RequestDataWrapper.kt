/*
 * Makes Gson serialize any request body under a top-level "Data" key.
 */
package api

import com.google.gson.annotations.SerializedName

internal data class RequestDataWrapper<T>(
    @SerializedName("Data")
    val data: T
)
