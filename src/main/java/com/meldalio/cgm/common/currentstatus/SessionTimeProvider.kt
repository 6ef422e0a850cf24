package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CgmStatus
import java.time.Duration
import java.time.Instant

/**
 * Each value can be set independently; nothing here keeps end equal to start plus runtime.
 */
interface SessionTimeProvider {
    var sessionStartTime: Instant?
    var sessionEndTime: Instant?
    var expectedSessionRuntime: Duration?
}

/**
 * Takes the session start, end and expected runtime from the status.
 */
fun SessionTimeProvider.onStatusChanged(status: CgmStatus) {
    sessionStartTime = status.sessionStart.toInstant()
    sessionEndTime = status.sessionEnd.toInstant()
    expectedSessionRuntime = status.expectedSessionRuntime
}
