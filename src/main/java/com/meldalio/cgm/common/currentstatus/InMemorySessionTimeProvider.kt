/*
 * Mutable in-memory holder for session start, end and expected runtime; each value starts null
 * unless one is passed in.
 */
package com.meldalio.cgm.common.currentstatus

import java.time.Duration
import java.time.Instant

internal class InMemorySessionTimeProvider(
    override var sessionStartTime: Instant? = null,
    override var sessionEndTime: Instant? = null,
    override var expectedSessionRuntime: Duration? = null,
) : SessionTimeProvider
