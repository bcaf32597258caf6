/*
 * Immutable record of one tenant entry, holding its roles, status flags and timestamps kept as
 * strings.
 */
package com.telvitia.ui.courses.model.CourseVideo

data class Tenant(
    val _id: String,
    val createdAt: String,
    val disabled: Boolean,
    val id: String,
    val invited: Boolean,
    val roles: List<String>,
    val status: String,
    val tenant: String,
    val updatedAt: String
)
