/*
 * Holds one glucose concentration together with the zoned date and time it belongs to.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.ZonedDateTime

data class StatsGraphEntry(
    val dateTime: ZonedDateTime,
    val glucoseConcentration: GlucoseConcentration,
)
