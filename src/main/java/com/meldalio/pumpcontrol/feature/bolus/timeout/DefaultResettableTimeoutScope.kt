package com.meldalio.pumpcontrol.feature.bolus.timeout

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * A basic implementation of [ResettableTimeoutScope] that has a timeout which continuously resets.
 *
 * It does not do this by launching a new job every time startTimeout is called, but rather by
 * continuously checking the time since the last call to startTimeout.
 * When the timeout expires, [coroutineContext] is cancelled with a [ResettableTimeoutCancellationException].
 *
 * @param coroutineContext The coroutine context of the scope to be implemented
 * @param timeoutMillis The resettable timeout duration to implement.
 */
class DefaultResettableTimeoutScope(
    override val coroutineContext: CoroutineContext,
    private val timeoutMillis: Long,
) : ResettableTimeoutScope {

    private var start: Instant = CurrentTime.nowInstant
    private val timeoutDuration: Duration = Duration.ofMillis(timeoutMillis)

    private var cancellationJob: Job? = null

    /**
     * Wait before the next check: at most 500 ms, less if the deadline is nearer. E.g. 300 ms left
     * gives 300 ms; zero or negative means expired.
     */
    private val sleepFor: Duration
        get() {
            val timeoutInstant = start + timeoutDuration
            val timeLeftBeforeTimeoutToHaveRemainingResolution = MAX_DELAY
            return timeLeftBeforeTimeoutToHaveRemainingResolution
                .coerceAtMost(timeoutInstant - CurrentTime.nowInstant)
        }

    override fun cancelTimeout() {
        cancellationJob?.cancel()
        // Dropping the reference lets a later startTimeout launch a fresh watcher.
        cancellationJob = null
    }

    override fun startTimeout() {
        start = CurrentTime.nowInstant
        // Only one watcher runs. Later calls just move start forward, and the running loop sees
        // the new deadline when it next wakes.
        cancellationJob = cancellationJob ?: launch {
            while (true) {
                if (sleepFor.isPositive) {
                    delay(sleepFor.toMillis())
                    yield()
                } else {
                    DangerZoneTimeoutLog.log("DefaultResettableTimeoutScope timed out")
                    // Cancels the whole context passed in, not only this job, so the block running
                    // there gets the exception.
                    this@DefaultResettableTimeoutScope.coroutineContext.cancel(
                        ResettableTimeoutCancellationException(
                            time = timeoutMillis,
                            isGlobalTimeout = false,
                        )
                    )
                    break
                }
            }
        }
    }

    companion object {
        private val MAX_DELAY: Duration = Duration.ofMillis(500L)
    }
}
