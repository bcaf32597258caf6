/*
 * Asks the server for the latest app version through a suspending call, so callers must run it
 * inside a coroutine and get the response directly rather than as a Call.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.LatestVersionResponse
import com.telvitia.network.NetworkUtils

class AppRepository(var networkUtils: NetworkUtils) {

    suspend fun getLatestVersion(): LatestVersionResponse {
        return networkUtils.getApiInstance().getLatestVersion()
    }
}
