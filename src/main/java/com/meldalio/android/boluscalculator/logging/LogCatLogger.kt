package com.meldalio.android.boluscalculator.logging

import android.util.Log

/**
 * The Logger that BolusCalculator.init binds (written from its name and the Logger interface: no
 * file held it): every call goes to logcat under the caller's tag.
 */
class LogCatLogger : Logger {

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun exception(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun exception(tag: String, message: String, fail: Exception) {
        Log.e(tag, message, fail)
    }
}
