/*
 * Severity of an SDK log entry, in the order of the Logger methods that record it.
 */
package app.log.level

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Error
}
