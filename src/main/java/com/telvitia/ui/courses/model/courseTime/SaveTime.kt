/*
 * Wraps exactly one Datas value under the data field, adding nothing else.
 */
package com.telvitia.ui.courses.model.courseTime

data class SaveTime(
    val data: Datas
)
