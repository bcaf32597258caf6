/*
 * Converts one object of type F into one of type T; the UI-model mappers implement it.
 */
package com.telvitia.utils

interface Mapper<F, T> {
    fun mapFrom(from: F): T
}
