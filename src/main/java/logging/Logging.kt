/*
 * Top-level shorthands for Logger: the SDK entry point logs through these, and they record in the
 * same list and Logcat tag as the Logger methods.
 */
package logging

val logEntries get() = Logger.logEntries

fun logVerbose(message: String) = Logger.logVerbose(message)

fun logDebug(message: String) = Logger.logDebug(message)

fun logInfo(message: String) = Logger.logInfo(message)

fun logError(message: String) = Logger.logError(message)
