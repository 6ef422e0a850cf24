/*
 * Puts a click listener on a view that ignores clicks arriving within a time window (700 ms by
 * default) of the last accepted click, and returns that listener.
 */
package com.meldalio.ui.components.timeblockmanagement.android.overview

import android.os.SystemClock
import android.view.View

private const val DEFAULT_THROTTLE_WINDOW_DURATION = 700L

fun View.setOnThrottledClickListener(
    windowDuration: Long = DEFAULT_THROTTLE_WINDOW_DURATION,
    block: (View) -> Unit
): View.OnClickListener {
    return object : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            // elapsedRealtime does not jump with wall-clock changes; with 700 ms, a click 300 ms
            // after an accepted one is dropped and does not restart the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < windowDuration) return
            lastClickTime = SystemClock.elapsedRealtime()
            block(view)
        }
    }.also {
        setOnClickListener(it)
    }
}
