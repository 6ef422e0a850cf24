/*
 * Continue is typed Nothing, so through out T it fits any ResponseAction<T>; Complete ends
 * handling with a Result.
 */
package com.meldalio.bluecandy.service.acs.extension

sealed class ResponseAction<out T> {
    data object Continue : ResponseAction<Nothing>()
    data class Complete<T>(val result: Result<T>) : ResponseAction<T>()
}
