/*
 * Turns two gesture streams into a signal that emits when the recent clicks and long clicks
 * exactly match a fixed pattern. Each gesture is appended to a shared list. A full match clears
 * the list and emits. Any other result restarts a timer that clears the list after a quiet period.
 */
package com.meldalio.logbook.feature.more

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

const val GESTURE_PATTERN_TIMEOUT_MILLISECONDS = 4000L

fun statusScreenDetector(
    clicks: Flow<Unit>,
    longClicks: Flow<Unit>,
): Flow<Unit> = callbackFlow {
    val timerJob = Ref.ObjectRef<Job?>()
    val loggedGestures = MutableStateFlow(listOf<StatusScreenDetectorGesture>())

    fun reset() {
        loggedGestures.update { emptyList() }
        timerJob.element?.cancel()
    }

    val clicksJob = merge(
        clicks.map { StatusScreenDetectorGesture.Click },
        longClicks.map { StatusScreenDetectorGesture.LongClick },
    ).onEach { gesture -> loggedGestures.update { it + gesture } }
        .onEach {
            // The whole list must equal the pattern, so after one wrong gesture only the timeout's
            // reset lets a later match succeed.
            if (loggedGestures.value == StatusScreenDetectorGesture.DEFAULT_PATTERN) {
                reset()
                trySend(Unit)
            } else {
                // Logged gestures are discarded once the timeout elapses
                timerJob.element?.cancel()
                // Each new gesture cancels the old timer, so the 4000 ms window counts from the
                // latest gesture.
                timerJob.element = launch(Dispatchers.Default) {
                    delay(GESTURE_PATTERN_TIMEOUT_MILLISECONDS)
                    reset()
                }
            }
        }.launchIn(this@callbackFlow)

    // The collector and any pending timer are cancelled when the collector stops.
    awaitClose {
        clicksJob.cancel()
        timerJob.element?.cancel()
    }
}
