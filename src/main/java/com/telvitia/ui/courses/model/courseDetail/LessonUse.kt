/*
 * Immutable record holding user, course, chapter and lessons ids, an Int completed value, and
 * string-typed audit fields.
 */
package com.telvitia.ui.courses.model.courseDetail

data class LessonUse(
    val __v: Int,
    val _id: String,
    val chapter: String,
    val completed: Int,
    val courseId: String,
    val createdAt: String,
    val createdBy: String,
    val id: String,
    val lessons: String,
    val updatedAt: String,
    val updatedBy: String,
    val user: String
)
