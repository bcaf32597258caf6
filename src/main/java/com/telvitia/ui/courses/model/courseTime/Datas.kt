/*
 * Groups a course id, chapter and lessons strings with a Long completed count.
 */
package com.telvitia.ui.courses.model.courseTime

data class Datas(
    val courseId: String,
    val chapter: String,
    val lessons: String,
    val completed: Long
)
