/*
 * Holds one log entry: its level, text, time and source label.
 */
package app.log

import loglevel.LogLevel
import java.time.Instant

internal data class SleepScoreLog(
    val logType: LogLevel,
    val message: String,
    val dateInstant: Instant,
    val label: String = "SleepScoreSDK"
)
