/*
 * Pairs a list of attribute entries with a list of status entries.
 */
package com.telvitia.api.reponse

data class IdmeProfileResponse(
    val attributes: List<Attribute>,
    val status: List<Statu>
)
