/*
 * Detects a fixed sequence of clicks and long clicks and emits on onGestureDetected when the
 * recorded sequence equals the pattern. Each gesture is appended to currentPattern, and after each
 * gesture either the sequence matches, or the timer is started again with reset as its callback.
 * The timer clears any partial input that does not complete in time. Entries that depart from the
 * pattern stay in the list until that timeout.
 */
package com.meldalio.core.logbook.status

import com.meldalio.async.coroutine.Timespan
import com.meldalio.async.rx.Timer
import com.meldalio.async.rx.TimerFactory
import rx.Observable
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class StatusScreenGestureDetector(
    timerFactory: TimerFactory,
    private val pattern: List<Gesture> = DEFAULT_PATTERN,
    timeout: Timespan = DEFAULT_TIMEOUT
) {
    enum class Gesture {
        Click,
        LongClick
    }

    private val onGestureDetectedSubject = PublishSubject.create<Unit>()
    val onGestureDetected: Observable<Unit> = onGestureDetectedSubject.asObservable()

    private val currentPattern = mutableListOf<Gesture>()
    private val timer: Timer = timerFactory.create(timeout.time, timeout.timeUnit)

    private fun logGestureAndCheckPattern(gesture: Gesture) {
        currentPattern.add(gesture)
        // List equality compares size and elements in order, so with the default pattern only
        // click, click, longClick, click in that order emits, on the fourth call.
        if (currentPattern == pattern) {
            // Clearing before onNext means a subscriber that reacts by sending gestures starts
            // from an empty list.
            reset()
            onGestureDetectedSubject.onNext(Unit)
        } else {
            timer.start { reset() }
        }
    }

    private fun reset() {
        currentPattern.clear()
        timer.stop()
    }

    fun click() = logGestureAndCheckPattern(Gesture.Click)

    fun longClick() = logGestureAndCheckPattern(Gesture.LongClick)

    companion object {
        val DEFAULT_PATTERN = listOf(
            Gesture.Click,
            Gesture.Click,
            Gesture.LongClick,
            Gesture.Click
        )
        val DEFAULT_TIMEOUT = Timespan(4, TimeUnit.SECONDS)
    }
}
