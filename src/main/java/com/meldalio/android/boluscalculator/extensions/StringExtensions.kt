/*
 * Lets a string serve as the Android log tag for debug and error messages.
 */
package com.meldalio.android.boluscalculator.extensions

import android.util.Log

fun String.debug(message: String) {
    Log.d(this, message)
}

fun String.exception(message: String) {
    Log.e(this, message)
}
