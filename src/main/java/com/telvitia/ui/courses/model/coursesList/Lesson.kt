/*
 * Lesson text fields, each file reference paired with its own name string.
 */
package com.telvitia.ui.courses.model.coursesList

data class Lesson(
    val description: String,
    val name: String,
    val pdf: String,
    val pdfName: String,
    val video: String,
    val videoName: String
)
