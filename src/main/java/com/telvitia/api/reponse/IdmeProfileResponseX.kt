/*
 * Carries only an integer status, with no other fields or logic.
 */
package com.telvitia.api.reponse

data class IdmeProfileResponseX(
    val status: Int
)
