/*
 * Holds one home list entry: a display name paired with an Int image value.
 */
package com.telvitia.ui.home

data class HomeList(
    val name: String,
    val image: Int
)
