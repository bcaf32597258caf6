/*
 * Holds a group name, its subgroups and a verified flag.
 */
package com.telvitia.api.request

data class Statu(
    val group: String,
    val subgroups: List<String>,
    val verified: Boolean
)
