/*
 * Pairs an attribute's handle and display name with its string value.
 */
package com.telvitia.api.request

data class Attribute(
    val handle: String,
    val name: String,
    val value: String
)
