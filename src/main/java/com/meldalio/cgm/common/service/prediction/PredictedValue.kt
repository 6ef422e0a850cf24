/*
 * One predicted glucose concentration at an instant, with the lower and upper bounds of its
 * confidence interval.
 */
package com.meldalio.cgm.common.service.prediction

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Instant

data class PredictedValue(
    val instant: Instant,
    val value: GlucoseConcentration,
    val lowerBound: GlucoseConcentration,
    val upperBound: GlucoseConcentration,
)
