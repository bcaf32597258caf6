/*
 * Immutable value holding a lesson's description, name, PDF and video fields, plus its LessonUse
 * records.
 */
package com.telvitia.ui.courses.model.courseDetail

data class Lesson(
    val _id: String,
    val description: String,
    val lessonUse: List<LessonUse>,
    val name: String,
    val pdf: String,
    val pdfName: String,
    val video: String,
    val thumbnail: String,
    val videoName: String
)
