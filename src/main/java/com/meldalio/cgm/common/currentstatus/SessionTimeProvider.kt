package com.meldalio.cgm.common.currentstatus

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
