/*
 * Holds a boolean tracking opt-in flag together with a remind-later value stored as text.
 */
package com.telvitia.api.reponse.updateTracking

data class UpdateTrackingResponse(
    val trackingOptIn: Boolean,
    val trackingRemindLater: String
)
