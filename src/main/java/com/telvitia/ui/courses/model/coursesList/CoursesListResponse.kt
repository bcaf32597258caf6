/*
 * Holds an Int count beside the list of Row course records.
 */
package com.telvitia.ui.courses.model.coursesList

data class CoursesListResponse(
    val count: Int,
    val rows: List<Row>
)
