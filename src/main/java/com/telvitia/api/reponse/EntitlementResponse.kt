/*
 * Models one entitlement record: status flags, store and tenant fields, and a nested PlanResponse.
 */
package com.telvitia.api.reponse

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter at build time, and only id is non-nullable.
 */
@JsonClass(generateAdapter = true)
 data class EntitlementResponse(
	 val active: Boolean?,
	 val archived:Boolean?,
	 val cancelAtEndPeriod:Boolean?,
	 val entitlement: PlanResponse?,
	 val hasPaymentIssue:Boolean?,
	 val id:String,
	 val storeID:String?,
	 val tenant:String?,
	 val user:String?,
	 val title:String?
 ) {
 }
