/*
 * Result built from a value and a throwable, with the third argument fixed at 0.
 */
package result

class ThrowableResult(value: Nothing?, throwable: Throwable) : Result<Nothing>(value, throwable, 0)
