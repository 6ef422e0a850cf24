/*
 * Holds a serializable snapshot of glucose sensor status: the last measurement time and whether it
 * expired, the current value and mode, two glucose ranges and the unit used for display, with
 * custom serializers for the Instant and range fields.
 */
package com.meldalio.cgm.common.wear

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.serializer.GlucoseConcentrationRangeSerializer
import com.meldalio.cgm.common.serializer.InstantSerializer
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * Only the two ranges and the display unit must be given; the other fields fall back to
 * Instant.MIN, false, NoValue and Mode.Unknown.
 */
@Serializable
data class WearCgmState(
    @Serializable(InstantSerializer::class)
    val lastMeasurementTime: Instant = Instant.MIN,
    val lastMeasurementExpired: Boolean = false,
    val currentValue: CurrentValue = CurrentValue.NoValue(),
    val mode: Mode = Mode.Unknown,
    @Serializable(GlucoseConcentrationRangeSerializer::class)
    val hypoHyperRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    @Serializable(GlucoseConcentrationRangeSerializer::class)
    val targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    val gcDisplayUnit: GlucoseConcentrationUnit,
)
