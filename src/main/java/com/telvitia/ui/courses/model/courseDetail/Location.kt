/*
 * Immutable value pairing a type string with a list of Double coordinates.
 */
package com.telvitia.ui.courses.model.courseDetail

data class Location(
    val coordinates: List<Double>,
    val type: String
)
