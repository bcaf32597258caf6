/*
 * Immutable chapter record that groups its lessons in list order.
 */
package com.telvitia.ui.courses.model.courseDetail

data class Chapter(
    val _id: String,
    val description: String,
    val lessons: List<Lesson>,
    val name: String
)
