/*
 * Verification flag paired with a group name and its subgroup names.
 */
package com.telvitia.api.reponse

data class Statu(
    val group: String,
    val subgroups: List<String>,
    val verified: Boolean
)
