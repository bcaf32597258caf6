/*
 * Immutable pair of a course string and a Long duration, compared by value.
 */
package com.telvitia.ui.courses.model.courseTime

data class Data(
    val course: String,
    val duration: Long
)
