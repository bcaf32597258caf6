/*
 * Immutable value with tenant ids, role names, status, disabled and invited flags, and string
 * timestamps.
 */
package com.telvitia.ui.courses.model.courseDetail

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
