/*
 * One observable step of a request: its Status, the data it produced, and a message (the HTTP
 * reason phrase on success, the error text on failure). View models publish loading first, then
 * success or error, and screens switch on status.
 */
package com.telvitia.utils

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?, message: String?): Resource<T> =
            Resource(Status.SUCCESS, data, message)

        /**
         * The parameter names are the ones the callers pass by name: [credentials] is the data
         * kept with the failure (callers pass null) and [data] is the error text.
         */
        fun <T> error(credentials: T?, data: String?): Resource<T> =
            Resource(Status.ERROR, credentials, data)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
