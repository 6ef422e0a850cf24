/*
 * Re-sends the latest upstream value at every full wall-clock minute until a newer value arrives,
 * cancelling the previous repeater first so at most one runs.
 */
package com.meldalio.cgm.feature.status

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.millisUntilNextMinute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

fun <A> Flow<A>.repeatLastEveryFullMinute(): Flow<A> = channelFlow {
    // A child of the producer's job, so repeaters stop when collection is cancelled.
    val job = Job(coroutineContext.job)
    val scope = CoroutineScope(coroutineContext + job)
    var reEmissionJob: Job? = null

    collect {
        reEmissionJob?.cancel()
        send(it)
        // Re-emit the latest value at every full minute until a new value arrives.
        reEmissionJob = scope.launch {
            while (isActive) {
                val millis = CurrentTime.getNowZonedDateTime().millisUntilNextMinute
                delay(millis)
                send(it)
            }
        }
    }

    // Upstream finished; cancelling the child job lets channelFlow complete instead of waiting on
    // it.
    reEmissionJob?.cancel()
    job.cancel()
}
