/*
 * Fixed UTC offsets from -12 to +14 that map a stored zone id to display text, an offset string
 * and signed hour offsets. The companion lookups match the given string against label and fall
 * back to GMT00 when nothing matches.
 */
package com.telvitia.domain.model

/**
 * label holds the Etc zone id, whose sign is inverted by POSIX convention (Etc/GMT+5 is UTC-5).
 * realTimezone is the offset as text. timeConverter is the signed hour offset from UTC and
 * timeRevert is its negation; for example, GMT05 has -5 and 5.
 */
enum class TimeZone(val value: String, val label: String, val realTimezone: String, val timeRevert: Int, val timeConverter: Int) {
    GMT12("(GMT-12) International Date Line West", "Etc/GMT+12", "-12", 12, -12),
    GMT11("(GMT-11) Samoa", "Etc/GMT+11", "-11", 11, -11),
    GMT10("(GMT-10) Hawaii", "Etc/GMT+10", "-10", 10, -10),
    GMT09("(GMT-9) Alaska", "Etc/GMT+9", "-09", 9, -9),
    GMT08("(GMT-8) Pacific Time (US & Canada)", "Etc/GMT+8", "-08", 8, -8),
    GMT07("(GMT-7) Arizona", "Etc/GMT+7", "-07", 7, -7),
    GMT06("(GMT-6) Central Time (US & Canada)", "Etc/GMT+6", "-06", 6, -6),
    GMT05("(GMT-5) Eastern Time (US & Canada)", "Etc/GMT+5", "-05", 5, -5),
    GMT04("(GMT-4) Santiago", "Etc/GMT+4", "-04", 4, -4),
    GMT03("(GMT-3) Brasilia", "Etc/GMT+3", "-03", 3, -3),
    GMT02("(GMT-2) Mid-Atlantic", "Etc/GMT+2", "-02", 2, -2),
    GMT01("(GMT-1) Azores", "Etc/GMT+1", "-01", 1, -1),
    GMT00("(GMT+0) Greenwich Mean Time", "Etc/GMT+0", "+00", 0, 0),
    GMT_01("(GMT+1) Amsterdam, Berlin, Bern, Rome, Stockholm", "Etc/GMT-1", "+01", -1, 1),
    GMT_02("(GMT+2) Jerusalem", "Etc/GMT-2", "+02", -2, 2),
    GMT_03("(GMT+3) Moscow, St. Petersburg, Volgograd", "Etc/GMT-3", "+03", -3, 3),
    GMT_04("(GMT+4) Abu Dhabi, Muscat", "Etc/GMT-4", "+04", -4, 4),
    GMT_05("(GMT+5) Tashkent", "Etc/GMT-5", "+05", -5, 5),
    GMT_06("(GMT+6) Astana", "Etc/GMT-6", "+06", -6, 6),
    GMT_07("(GMT+7) Bangkok, Hanoi, Jakarta", "Etc/GMT-7", "+07", -7, 7),
    GMT_08("(GMT+8) Kuala Lumpur, Singapore", "Etc/GMT-8", "+08", -8, 8),
    GMT_09("(GMT+9) Osaka, Sapporo, Tokyo", "Etc/GMT-9", "+09", -9, 9),
    GMT_10("(GMT+10) Canberra,Melbourne, Sydney", "Etc/GMT-10", "+10", -10, 10),
    GMT_11("(GMT+11) Magadan, Solomon Is.,New Caledonia", "Etc/GMT-11", "+11", -11, 11),
    GMT_12("(GMT+12) Fiji", "Etc/GMT-12", "+12", -12, 12),
    GMT_13("(GMT+13) Phoenix Islands, Tokelau, Tonga", "Etc/GMT-13", "+13", -13, 13),
    GMT_14("(GMT+14) Line Islands", "Etc/GMT-14", "+14", -14, 14);

    companion object {
        fun getRealTimeZone(timezone: String): String {
            // Rebuilds the label map on every call. An id that matches no label, such as
            // "Etc/GMT+15", gives "+00".
            return entries.associateBy(TimeZone::label)[timezone]?.realTimezone ?: GMT00.realTimezone
        }
        fun getTimeConverter(timezone: String): Int {
            // For example, "Etc/GMT-9" returns 9. The fallback is 0, since both hour fields of
            // GMT00 are zero.
            return entries.associateBy(TimeZone::label)[timezone]?.timeConverter ?: GMT00.timeRevert
        }
        fun getTimeRevert(timezone: String): Int {
            // For example, "Etc/GMT-9" returns -9. Unknown ids return 0.
            return entries.associateBy(TimeZone::label)[timezone]?.timeRevert ?: GMT00.timeConverter
        }
        fun getTimeZone(timezone: String): TimeZone {
            // Unknown ids return GMT00.
            return entries.associateBy(TimeZone::label)[timezone] ?: GMT00
        }
    }
}
