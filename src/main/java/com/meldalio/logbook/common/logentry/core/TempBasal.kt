/*
 * Holds a temporary basal setting as a Duration and a Double percent, unvalidated.
 */
package com.meldalio.logbook.common.logentry.core

import java.time.Duration

data class TempBasal(
    val duration: Duration,
    val percent: Double,
)
