/*
 * Holds one timestamped glucose reading, the input unit for the estimated HbA1c calculation.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.ZonedDateTime

internal data class InputEntry(
    val dateTime: ZonedDateTime,
    val glucoseConcentration: GlucoseConcentration,
)
