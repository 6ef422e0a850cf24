/*
 * Logging shorthands that pass the receiver string, the message and an optional exception on to
 * MLog's d or e methods.
 */
package com.meldalio.logbook.extensions

import com.meldalio.android.util.MLog

fun String.debug(message: String) {
    MLog.d(this, message)
}

fun String.exception(message: String) {
    MLog.e(this, message)
}

fun String.exception(message: String, fail: java.lang.Exception) {
    MLog.e(this, message, fail)
}
