/*
 * A named chapter with its description and ordered list of Lesson entries.
 */
package com.telvitia.ui.courses.model.coursesList

data class Chapter(
    val description: String,
    val lessons: List<Lesson>,
    val name: String
)
