/*
 * Forwards a message to the android.util.Log call that matches its priority; any other priority
 * value is silently dropped.
 */
package com.meldalio.monitoring.android

import android.util.Log

internal fun logWithPriority(
    priority: Int,
    tag: String,
    msg: String,
    throwable: Throwable?,
) {
    when (priority) {
        Log.DEBUG -> Log.d(tag, msg, throwable)
        Log.ERROR -> Log.e(tag, msg, throwable)
        Log.WARN -> Log.w(tag, msg, throwable)
        Log.INFO -> Log.i(tag, msg, throwable)
        Log.VERBOSE -> Log.v(tag, msg, throwable)
        // ASSERT maps to wtf.
        Log.ASSERT -> Log.wtf(tag, msg, throwable)
        else -> {}
    }
}
