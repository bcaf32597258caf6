/*
 * One course record nesting chapters, which in turn nest lessons, plus ordering and audit strings.
 */
package com.telvitia.ui.courses.model.coursesList

/**
 * Both _id and id are kept as separate fields; sounds has untyped elements.
 */
data class Row(
    val __v: Int,
    val _id: String,
    val archived: Boolean,
    val chapters: List<Chapter>,
    val courseName: String,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val id: String,
    val orderInList: Int,
    val personInTheCourse: String,
    val placeholderImage: String,
    val sounds: List<Any>,
    val updatedAt: String,
    val updatedBy: String,
    val user: String
)
