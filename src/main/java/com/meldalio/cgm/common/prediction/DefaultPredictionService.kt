/*
 * Holds the 30-minute short-term hypo prediction horizon and the 70 to 400 mg/dL bounds of the
 * prediction algorithm.
 */
package com.meldalio.cgm.common.prediction

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import java.time.Duration

val SHORT_TERM_HYPO_PREDICTION_TIME: Duration = Duration.ofMinutes(30)

val PREDICTION_ALGO_LOWER_LIMIT: GlucoseConcentration = 70.mgdl

val PREDICTION_ALGO_UPPER_LIMIT: GlucoseConcentration = 400.mgdl
