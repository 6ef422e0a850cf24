/*
 * Serializable record for one point of a glucose forecast: a minute offset plus a predicted
 * concentration and its lower and upper bounds.
 */
package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.MgDLGlucoseConcentrationSerializer
import com.meldalio.time.core.unit.MinuteOffset
import kotlinx.serialization.Serializable

/**
 * All three concentrations use the same custom serializer, so they are encoded and decoded the
 * same way.
 */
@Serializable
data class PredictedValueDto(
    val offset: MinuteOffset,

    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val value: GlucoseConcentration,

    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val lowerBound: GlucoseConcentration,

    @Serializable(with = MgDLGlucoseConcentrationSerializer::class)
    val upperBound: GlucoseConcentration
)
