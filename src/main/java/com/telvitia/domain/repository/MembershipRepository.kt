/*
 * Declares a single call that fetches the list of membership plans.
 */
package com.telvitia.domain.repository

import com.telvitia.api.reponse.PlanResponse
import retrofit2.Call

interface MembershipRepository {
    fun getMemberships():Call<List<PlanResponse>>
}
