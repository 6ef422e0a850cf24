/*
 * Glucose reading tied to its statistic date; a null glucose marks a missing value.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.ZonedDateTime

data class StatisticalBloodGlucoseValue(
    // Used to indicate missing value.
    val bloodGlucose: GlucoseConcentration?,
    val dateOfStatistic: ZonedDateTime,
)
