/*
 * Immutable record of a group, its subgroup names and a verified flag.
 */
package com.telvitia.ui.courses.model.courseDetail

data class IdMeResponse(
    val group: String,
    val subgroups: List<String>,
    val verified: Boolean
)
