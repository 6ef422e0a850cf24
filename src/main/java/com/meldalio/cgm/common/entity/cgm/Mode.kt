package com.meldalio.cgm.common.entity.cgm

import java.time.ZonedDateTime

/**
 * Represents the *CGM device's* mode.
 */
sealed class Mode {
    /**
     * * The device is in therapy mode
     */
    data object Therapy : Mode()

    /**
     * Device-specific: therapy is expected to become available at [at].
     */
    data class TherapyExpected(val at: ZonedDateTime) : Mode()

    /**
     * Device-specific: trend mode.
     */
    data object Trend : Mode()

    /**
     * * Some unknown mode
     */
    data object Unknown : Mode()
}
