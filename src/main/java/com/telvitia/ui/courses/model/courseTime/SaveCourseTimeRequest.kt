/*
 * Body of a course watch-time post: one Data (course id and duration played) under the key data.
 */
package com.telvitia.ui.courses.model.courseTime

data class SaveCourseTimeRequest(
    val data: Data
)
