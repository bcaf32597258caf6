/*
 * Mutable pair of a weekday string and an open flag that defaults to false.
 */
package com.telvitia.ui.home.models

data class WeekDaysModel(
    var weekDays: String,
    var isOpen: Boolean = false,
)
