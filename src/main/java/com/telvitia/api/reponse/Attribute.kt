/*
 * Immutable handle, name and value triple, all three non-null strings.
 */
package com.telvitia.api.reponse

data class Attribute(val handle: String, val name: String, val value: String)
