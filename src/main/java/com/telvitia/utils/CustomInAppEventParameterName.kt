/*
 * Holds string constants naming custom event parameters for program and media progress, inlined
 * wherever they are read.
 */
package com.telvitia.utils

object CustomInAppEventParameterName {
    const val PARENT_PROGRAM = "parent_program"
    const val CURRENT_MEDIA_DURATION = "current_media_duration"
    const val TOTAL_MEDIA_DURATION = "total_media_duration"
    const val NUMBER_OF_DAYS_UTILIZED = "number_of_days_utilized"
    const val PROGRAMS_COMPLETED = "programs_completed"
    const val DAY_OF_PROGRAM = "day_of_program"
}
