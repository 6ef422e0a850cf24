/*
 * Converts one decoded prediction entry into the PredictedValueDto type.
 */
package com.meldalio.logbook.common.cgm.connector.prediction

import com.meldalio.cgm.common.connector.prediction.api.PredictedValueDto
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.unit.MinuteOffset

/**
 * Arguments are positional: offset, value, lowerBound, upperBound; value 120f becomes
 * GlucoseConcentration.fromMgDl(120f).
 */
fun PredictedValueResponse.toPredictedValueDto() = PredictedValueDto(
    MinuteOffset(offset),
    GlucoseConcentration.fromMgDl(value),
    GlucoseConcentration.fromMgDl(lowerBound),
    GlucoseConcentration.fromMgDl(upperBound),
)
