package com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal

import com.meldalio.cgm.common.entity.connection.ConnectionLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfidenceConnectionLock(
    private val delegate: ConnectionLock,
    private val scope: CoroutineScope,
    job: Job,
    private val releaseDelayMillis: Long = DEFAULT_RELEASE_DELAY,
): ConnectionLock {

    private val disposableHandle = job.invokeOnCompletion { _ ->
        // releases this lock once the job is cancelled or completed
        release()
    }

    override fun release() {
        // unregisters the completion handler on the job
        disposableHandle.dispose()

        // The delegate is held for releaseDelayMillis (2000 ms by default) after release. This
        // handler also runs if the scope cancels the delay, so the delegate is released either
        // way.
        scope.launch {
            delay(releaseDelayMillis)
        }.invokeOnCompletion { _ ->
            // releases the delegate once the delay has passed or the launched job was cancelled
            delegate.release()
        }
    }

    companion object {

        private const val DEFAULT_RELEASE_DELAY = 2000L
    }

}
