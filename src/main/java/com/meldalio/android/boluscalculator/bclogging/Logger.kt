/*
 * A logging contract with a debug call and two exception calls, one of which also takes the
 * Exception.
 */
package com.meldalio.android.boluscalculator.bclogging

interface Logger {
    fun debug(tag: String, message: String)

    fun exception(tag: String, message: String)

    fun exception(tag: String, message: String, fail: Exception)
}
