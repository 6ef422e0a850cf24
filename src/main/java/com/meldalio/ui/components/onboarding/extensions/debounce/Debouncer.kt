package com.meldalio.ui.components.onboarding.extensions.debounce

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Helper class allowing for debounced function calls.
 * @param delay The time frame in which calls are ignored after a successful call happened.
 */
internal class Debouncer(
    private val delay: Duration,
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic,
) {

    private var lastMark: ComparableTimeMark? = null

    /**
     * Attempts to execute the action.
     * @return null, if an execution attempt is ignored, else result of action
     */
    fun <R> tryExecute(
        action: () -> R,
    ): R? {
        // Calls made less than delay after the last accepted call are ignored; the first call
        // always runs.
        if (lastMark?.elapsedNow()?.let { it < delay } == true) return null
        // calculate next mark and store
        lastMark = timeSource.markNow()
        // The mark is set before action runs, so a throwing action still starts the ignore window.
        return action()
    }
}
