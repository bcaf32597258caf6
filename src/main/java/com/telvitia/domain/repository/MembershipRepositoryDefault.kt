/*
 * Returns the API's membership-plan call unexecuted; nothing is sent until the caller executes or
 * enqueues it.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.PlanResponse
import com.telvitia.network.NetworkUtils
import retrofit2.Call

class MembershipRepositoryDefault(private val networkUtils: NetworkUtils):MembershipRepository {

    override fun getMemberships(): Call<List<PlanResponse>> {
        return networkUtils.getApiInstance().getMemberships()
    }

}
