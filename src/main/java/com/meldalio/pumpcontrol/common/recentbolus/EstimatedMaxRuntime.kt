package com.meldalio.pumpcontrol.common.recentbolus

import java.time.Duration
import java.time.OffsetDateTime

/**
 * Represents the estimated max runtime of a bolus.
 */
data class EstimatedMaxRuntime(
    /**
     * The duration for how long the bolus is allowed to run.
     */
    val bolusRuntime: Duration,
    /**
     * The time when the bolus started.
     */
    internal val bolusStartTime: OffsetDateTime
)
