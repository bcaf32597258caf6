/*
 * Records SDK log messages in two places, an in-memory list exposed as a StateFlow and Android
 * Logcat, both under the SleepScoreSDK tag. The four methods differ only in the level attached and
 * the Log function called.
 */
package logging

import android.util.Log
import app.log.SleepScoreLog
import app.log.level.LogLevel
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object Logger {
    val logEntries =
        MutableStateFlow<List<SleepScoreLog>>(emptyList())

    fun logVerbose(message: String) {
        // Appending builds a new list and assigns it, so StateFlow collectors receive each added
        // entry as a fresh value.
        logEntries.update { it + SleepScoreLog(
            level = LogLevel.Verbose,
            message = message,
            time = Instant.now(),
            tag = "SleepScoreSDK"
        ) }
        Log.v("SleepScoreSDK", message)
    }

    fun logDebug(message: String) {
        logEntries.update { it + SleepScoreLog(
            level = LogLevel.Debug,
            message = message,
            time = Instant.now(),
            tag = "SleepScoreSDK"
        ) }
        Log.d("SleepScoreSDK", message)
    }

    fun logInfo(message: String) {
        logEntries.update { it + SleepScoreLog(
            level = LogLevel.Info,
            message = message,
            time = Instant.now(),
            tag = "SleepScoreSDK"
        ) }
        Log.i("SleepScoreSDK", message)
    }

    fun logError(message: String) {
        logEntries.update { it + SleepScoreLog(
            level = LogLevel.Error,
            message = message,
            time = Instant.now(),
            tag = "SleepScoreSDK"
        ) }
        Log.e("SleepScoreSDK", message)
    }
}
