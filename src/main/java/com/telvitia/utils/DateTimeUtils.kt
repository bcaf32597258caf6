package com.telvitia.utils

import com.telvitia.domain.model.TimeZone
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import timber.log.Timber

const val DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DATE_TIME_FORMAT_HH_MM_A = "hh:mm a"
const val DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_Z = "yyyy-MM-dd'T'HH:mm:ssz"

/**
 * Converts a UTC time string to a local time string, according to the given timezone.
 *
 * @param dateUser The UTC time string to convert.
 * @param timeZone The timezone to use for the conversion. If null, UTC will be used.
 * @return The local time string.
 */
fun toLocalDateTime(dateUser: String, timeZone: TimeZone? = null): String {
    // Formato de la cadena de fecha proporcionada
    val formatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)

    // Parsear la fecha proporcionada en horario UTC
    val localDateTime = LocalDateTime.parse(dateUser, formatter)

    // Convertir la fecha de UTC a la zona horaria dada
    val timeToAdd = timeZone?.timeConverter ?: 0
    val localDateTimeInTimezone = localDateTime.plusHours(timeToAdd.toLong())

    // Formatear el resultado en el formato deseado con el desplazamiento de la zona horaria
    val outputFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)
        .withZone(ZoneOffset.ofHours(timeToAdd.toInt()))

    return localDateTimeInTimezone.format(outputFormatter)
}

/**
 * Converts a string to a Date object according to the given date time format.
 *
 * @param value The string to convert.
 * @param dateTimeFormat The date time format to use.
 * @return The converted Date object.
 */
fun toDateTime(value: String, dateTimeFormat: String): Date {
    val formatter = SimpleDateFormat(dateTimeFormat)
    val date = formatter.parse(value)

    return date
}

/**
 * Formats a Date object to a string according to the given date time format.
 *
 * @param dateTimeFormat The date time format to use.
 * @return The formatted string.
 */
fun Date.toDateTimeString(dateTimeFormat: String): String {
    val formatter = SimpleDateFormat(dateTimeFormat)

    return formatter.format(this)
}

/**
 * Converts a Date object to a UTC string in the
 * [DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z] format, with the nanoseconds dropped.
 *
 * @return The UTC string representing the given Date object.
 */
fun Date.toDateTimeUTC(): String {
    val zdt: ZonedDateTime = this.toInstant().atZone(ZoneId.of("UTC"))
    val zdtWithZeroSeconds = zdt.withNano(0)

    return zdtWithZeroSeconds.format(DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z))
}

/**
 * Returns the current time in UTC format.
 * */
fun nowUTC(): String {
    return Date().toDateTimeUTC()
}

fun formatDate(dateUser: String, hours: Int): String {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)

    try {
        val localDateTime: LocalDateTime = LocalDateTime.parse(dateUser, formatter)

        val localDateTimeInTimezone: LocalDateTime = localDateTime.plusHours(hours.toLong())

        val outputFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_HH_MM_A).withZone(ZoneOffset.UTC)
        return localDateTimeInTimezone.format(outputFormatter)
    } catch (ex: Exception) {
        Timber.e(ex)
        return ""
    }
}

fun formatTime24h(dateUser: String, hours: Int): String {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)

    try {
        val localDateTime: LocalDateTime = LocalDateTime.parse(dateUser, formatter)

        val localDateTimeInTimezone: LocalDateTime = localDateTime.plusHours(hours.toLong())

        val outputFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC)
        return localDateTimeInTimezone.format(outputFormatter)
    } catch (ex: Exception) {
        Timber.e(ex)
        return ""
    }
}

fun formatDateSave(dateUser: String, hours: Int, horasSelected: Int, minutesSelected: Int): String {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)

    val localDateTime: LocalDateTime = LocalDateTime.parse(dateUser, formatter)

    val time = LocalTime.of(horasSelected,minutesSelected)
    val localDateTimeInTimezone = localDateTime.with(time)
        .atZone(ZoneOffset.ofHours(hours))

    val outputFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_YYYY_MM_DD_T_HH_MM_SS_Z)
    return localDateTimeInTimezone.format(outputFormatter.withZone(ZoneOffset.UTC))
}
