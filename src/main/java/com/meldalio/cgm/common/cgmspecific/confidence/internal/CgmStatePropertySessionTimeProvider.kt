/*
 * Implements SessionTimeProvider by reading and writing session start, session end and expected
 * runtime straight through to the given CgmStateProperties. This class keeps no state of its own,
 * so anything else holding the same properties object sees every change made here, and this class
 * sees theirs.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.currentstatus.SessionTimeProvider
import java.time.Duration
import java.time.Instant

internal class CgmStatePropertySessionTimeProvider(
    private val cgmStateProperties: CgmStateProperties
): SessionTimeProvider {
    override var sessionStartTime: Instant?
        get() = cgmStateProperties.sessionStartTime
        set(value) {
            cgmStateProperties.sessionStartTime = value
        }

    override var sessionEndTime: Instant?
        get() = cgmStateProperties.sessionEndTime
        set(value) {
            cgmStateProperties.sessionEndTime = value
        }

    override var expectedSessionRuntime: Duration?
        get() = cgmStateProperties.expectedSessionRuntime
        set(value) {
            cgmStateProperties.expectedSessionRuntime = value
        }

}
