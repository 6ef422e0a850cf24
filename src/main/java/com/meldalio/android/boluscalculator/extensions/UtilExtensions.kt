/*
 * Builds TimerTasks from lambdas for repeating schedules, and disposes a Timer by cancelling it
 * and then purging its cancelled tasks from the queue.
 */
package com.meldalio.android.boluscalculator.extensions

import java.util.Timer
import java.util.TimerTask

inline fun Timer.scheduleTask(crossinline task: TimerTask.() -> Unit, delay: Long, period: Long) {
    schedule(timerTask(task), delay, period)
}

inline fun timerTask(crossinline action: TimerTask.() -> Unit): TimerTask {
    return object : TimerTask() {
        override fun run() {
            action()
        }
    }
}

fun Timer.dispose() {
    cancel()
    purge()
}
