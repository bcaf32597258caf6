/*
 * The three states a Resource can be in: a request in flight, a finished request with data, or a
 * failed one with a message.
 */
package com.telvitia.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
