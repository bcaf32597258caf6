/*
 * Builds the event-hub token call on the given token API when ApiCallExecutor runs it.
 */
package api

import com.ixnevex.sdk.data.network.responses.EventHubTokenResponse
import retrofit2.Call

internal class EventHubTokenLambda(private val api: SleepScoreApi) : suspend () -> Call<EventHubTokenResponse> {
    override suspend fun invoke(): Call<EventHubTokenResponse> = api.fetchEventHubToken()
}
