/*
 * Converts a glucose target range to its stored form by turning both bounds into mg/dL and
 * recording MG_DL, and rebuilds the range in the unit the row records.
 */
@file:JvmName("ConvertersKt")

package com.meldalio.logbook.common.devicestore.newdeviceintegration

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

fun MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>.toDBBloodGlucoseRangeEntity(): DBBloodGlucoseRangeEntity {
    return DBBloodGlucoseRangeEntity(
        bgmTargetRangeLow = start.toMgDL().value,
        bgmTargetRangeHigh = endInclusive.toMgDL().value,
        GlucoseConcentrationUnit.MG_DL
    )
}

fun DBBloodGlucoseRangeEntity.toGlucoseConcentrationRange(): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
    // Rows written by toDBBloodGlucoseRangeEntity always come back in mg/dL, whatever unit the
    // range had before saving.
    return MeasurementRange(
        GlucoseConcentration.from(bgmTargetRangeLow, bgmTargetConcentration),
        GlucoseConcentration.from(bgmTargetRangeHigh, bgmTargetConcentration)
    )
}
