/*
 * A 2xx reply: its body (null for Call<Void>) and no error.
 */
package result

class Success<out T>(value: T?) : Result<T>(value, null, 1)
