/*
 * Declares the Retrofit endpoint that POSTs a Health Connect payload to the base URL with
 * caller-built headers.
 */
package api

import com.ixnevex.sdk.data.models.HealthConnectPayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface HealthConnectApi {

    @POST(".")
    fun uploadHealthConnectData(
        @HeaderMap headers: Map<String, String>,
        @Body data: HealthConnectPayload
    ): Call<Void>

}
