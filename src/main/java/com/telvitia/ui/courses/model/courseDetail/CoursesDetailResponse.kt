/*
 * Immutable course detail record nesting chapters, creator, updater and user objects; timestamps
 * stay plain strings, and sounds are typed as Any, so their elements carry no fixed type.
 */
package com.telvitia.ui.courses.model.courseDetail

data class CoursesDetailResponse(
    val __v: Int,
    val _id: String,
    val archived: Boolean,
    val chapters: List<Chapter>,
    val courseName: String,
    val createdAt: String,
    val createdBy: CreatedBy,
    val description: String,
    val id: String,
    val orderInList: Int,
    val personInTheCourse: String,
    val placeholderImage: String,
    val sounds: List<Any>,
    val updatedAt: String,
    val updatedBy: UpdatedBy,
    val user: User
)
