/*
 * Holds a location as a list of untyped coordinates.
 */
package com.telvitia.ui.courses.model.CourseVideo

data class Location(
    val coordinates: List<Any>,
)
