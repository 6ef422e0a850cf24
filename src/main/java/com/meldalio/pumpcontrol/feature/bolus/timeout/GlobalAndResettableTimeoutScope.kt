/*
 * Adds an overall deadline, counted from construction, on top of a delegated resettable timeout.
 * Every ResettableTimeoutScope member, the coroutine context included, comes from the delegate.
 * The init block launches a polling job in that context. The job sleeps in slices of at most 500
 * ms and, once the deadline passes, logs and cancels the context with a global
 * ResettableTimeoutCancellationException. Only cancelGlobalTimeout stops this job; the delegate's
 * startTimeout and cancelTimeout leave it running.
 */
package com.meldalio.pumpcontrol.feature.bolus.timeout

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class GlobalAndResettableTimeoutScope(
    private val timeoutMillis: Long,
    private val delegate: ResettableTimeoutScope,
) : ResettableTimeoutScope by delegate {

    private val start: Instant = CurrentTime.nowInstant
    private val timeoutDuration: Duration = Duration.ofMillis(timeoutMillis)

    private val cancellationJob: Job

    private val sleepFor: Duration
        get() {
            // Example: a 2000 ms timeout with 1800 ms elapsed gives min(500, 200) = 200 ms; once
            // the deadline has passed, the result is zero or negative.
            val timeoutInstant = start + timeoutDuration
            val timeLeftBeforeTimeoutToHaveRemainingResolution = MAX_DELAY
            return timeLeftBeforeTimeoutToHaveRemainingResolution
                .coerceAtMost(timeoutInstant - CurrentTime.nowInstant)
        }

    fun cancelGlobalTimeout() {
        cancellationJob.cancel()
    }

    init {
        cancellationJob = launch {
            while (true) {
                if (sleepFor.isPositive) {
                    delay(sleepFor.toMillis())
                    yield()
                } else {
                    DangerZoneTimeoutLog.log("GlobalAndResettableTimeoutScope timed out")
                    this@GlobalAndResettableTimeoutScope.coroutineContext.cancel(
                        ResettableTimeoutCancellationException(
                            time = timeoutMillis,
                            isGlobalTimeout = true,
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
