/*
 * Result built from a value and a throwable, with the third argument fixed at 0.
 */
package result

class ThrowableResult(value: Any?, throwable: Throwable) : Result(value, throwable, 0)
