/*
 * Logs the receiver string through Logger, for callers that log a built message.
 */
package logging

fun String.logDebug() = Logger.logDebug(this)

fun String.logError() = Logger.logError(this)
