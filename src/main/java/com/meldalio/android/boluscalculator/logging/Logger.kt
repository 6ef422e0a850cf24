/*
 * Declares tagged logging calls for debug messages and for exceptions, optionally with the
 * failure.
 */
package com.meldalio.android.boluscalculator.logging

interface Logger {

    fun debug(tag: String, message: String)
    fun exception(tag: String, message: String)
    fun exception(tag: String, message: String, fail: Exception)
}
