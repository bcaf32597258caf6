/*
 * Holds one log entry: its level, text, time and source label.
 */
package app.log

import app.log.level.LogLevel
import java.time.Instant

data class SleepScoreLog(
    val level: LogLevel,
    val message: String,
    val time: Instant,
    val tag: String = "SleepScoreSDK"
)
