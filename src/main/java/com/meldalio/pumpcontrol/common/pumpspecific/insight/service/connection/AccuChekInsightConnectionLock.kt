/*
 * Wraps a delegate ConnectionLock so it is released when the given Job completes or when release()
 * is called directly. In both cases the delegate's release is put off by releaseDelayMillis, which
 * defaults to 2000 ms, and runs in the injected scope.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.connection

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccuChekInsightConnectionLock(
        private val delegate: ConnectionLock,
        private val scope: CoroutineScope,
        job: Job,
        private val releaseDelayMillis: Long = DEFAULT_RELEASE_DELAY
): ConnectionLock {

    // Release the lock automatically once the owning job completes
    private val disposableHandle = job.invokeOnCompletion { release() }

    override fun release() {
        // Disposing the completion handler first means a manual release stops the job's later
        // completion from starting a second delayed release.
        disposableHandle.dispose()
        // The delayed release is launched in the injected scope, not the job's, because the job
        // has already finished when this runs from its completion handler.
        scope.launch {
            delay(releaseDelayMillis)
            delegate.release()
        }
    }

    companion object {
        private const val DEFAULT_RELEASE_DELAY = 2000L
    }
}
