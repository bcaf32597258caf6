/*
 * Holds one progress record that ties a user to a course's chapter and lessons, with a completed
 * value, sounds, and creation and update metadata.
 */
package com.telvitia.ui.courses.model.CourseVideo

data class CourseVideoResponse(
    val __v: Int,
    val _id: String,
    val chapter: String,
    val completed: Int,
    val courseId: String,
    val createdAt: String,
    val createdBy: CreatedBy,
    val id: String,
    val lessons: String,
    val sounds: List<Any>,
    val updatedAt: String,
    val updatedBy: UpdatedBy,
    val user: User,
)
