/*
 * Formats a parsed timestamp string as "Today's" when it falls on the device's current date, and
 * otherwise as a "MMM dd, yyyy" date.
 */
package com.telvitia.ui.intentions

import com.telvitia.domain.model.TimeZone
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private fun formatDate(dateUser: String, timezone: String): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
    val time = LocalDateTime.parse(dateUser, formatter)
    val convertTz = TimeZone.getTimeConverter(timezone)
    // The "today" test uses the parsed time before any offset is applied.
    return if (time.dayOfYear == LocalDate.now(ZoneId.systemDefault()).dayOfYear && time.year == LocalDate.now(ZoneId.systemDefault()).year && time.month == LocalDate.now(ZoneId.systemDefault()).month) {
        "Today's"
    } else {
        // The parsed local time is tagged with the converter's whole-hour offset and then printed
        // in UTC, so an offset of 5 shows the instant five hours earlier, which can fall on the
        // previous day.
        val date = time.atZone(ZoneOffset.ofHours(convertTz)).format(
            DateTimeFormatter.ofPattern("MMM dd, yyyy").withZone(ZoneOffset.UTC)
        )
        date
    }
}
