/*
 * Describes one insulin delivery to be matched against log entries: its time, amount, step size
 * and a lag flag.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.bolus.InsulinStepSize
import java.time.OffsetDateTime

data class MergeCandidate(
    val dateTime: OffsetDateTime,
    val addLagDuration: Boolean,
    val insulinAmount: FixedPointNumber,
    val stepSize: InsulinStepSize,
)
