/*
 * Outcome of an API call as ApiCallExecutor reports it: the reply body as value, or the error
 * whose message carries the error body. code is 1 for a success and 0 for a failure.
 */
package result

open class Result<out T>(val value: T?, val error: Throwable?, val code: Int)
