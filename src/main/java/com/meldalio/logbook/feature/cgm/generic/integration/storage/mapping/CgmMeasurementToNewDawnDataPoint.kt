/*
 * Converts a CGM measurement into a new data point. Its value holds glucose concentration, trend
 * and trend direction, and its meta holds confidence extras: minutes since CGM start, a scaled
 * quality and a status block. Each SafeMeasurement field goes through mapToFloat, which keeps
 * invalid and infinite states as NaN and infinities and turns absence into null. The callers then
 * either demand a value or leave the field null. Status enums map one to one onto registry enums,
 * and the calibration flag becomes CALIBRATED or UNCALIBRATED.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.status.CgmMeasurementStatus
import com.meldalio.cgm.common.service.measurement.status.DeviceBatteryStatus
import com.meldalio.cgm.common.service.measurement.status.SensorRangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorTemperatureStatus
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.datatype.safety.SafeValue
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceMeasurementQuality
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtra
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement as DawnCgmMeasurement

fun CgmMeasurement.mapToNewDataPoint(creatorComponent: ComponentPath) = NewDataPoint<DawnCgmMeasurement>(
    creatorComponent,
    time,
    sourceReference = toSourceReference(id),
    value = DawnCgmMeasurement(
        glucoseConcentration = glucoseConcentration.toGlucoseConcentration(),
        trend = trend.toGlucoseConcentrationTrend(),
        trendDirection = trendDirection.toGlucoseConcentrationTrendDirection()
    ),
    meta = Meta(
        CgmConfidenceSpecificExtra(
            minutesFromCgmStart = minutesFromCgmStart,
            measurementQuality = quality.toMeasurementQuality(),
            status = status.toCgmConfidenceStatus()
        )
    )
)

/**
 * Multiplies the raw quality channel, so a raw quality of 85 is stored as 0.85f.
 */
private const val QUALITY_MAP_FACTOR = 1e-2f

/**
 * Keeps non-valid states distinguishable as Float: Invalid becomes NaN, the two infinity states
 * become the matching signed infinities, and only NotPresent yields null. The transform runs only
 * on a Valid value, so callers' scaling never touches NaN or infinities.
 */
private inline fun <T : SafeValue> SafeMeasurement<out T>.mapToFloat(
    crossinline transform: (T) -> Float
): Float? {
    return when (this) {
        SafeMeasurement.Invalid -> Float.NaN
        SafeMeasurement.NegativeInfinity -> Float.NEGATIVE_INFINITY
        SafeMeasurement.NotPresent -> null
        SafeMeasurement.PositiveInfinity -> Float.POSITIVE_INFINITY
        is SafeMeasurement.Valid -> transform(safeValue)
    }
}

/**
 * Concentration is mandatory: a NotPresent measurement makes requireNotNull throw
 * IllegalArgumentException. Invalid or infinite readings still produce a GlucoseConcentration
 * holding NaN or an infinity.
 */
private fun SafeMeasurement<SafeGlucoseConcentration>.toGlucoseConcentration(): GlucoseConcentration =
    GlucoseConcentration(
        requireNotNull(mapToFloat { it.value.channel1.toFloat() }) { "GlucoseConcentration must not be null" }
    )

/**
 * Trend is optional: NotPresent yields a null trend instead of failing, and the other states map
 * as in mapToFloat.
 */
private fun SafeMeasurement<SafeGlucoseTrend>.toGlucoseConcentrationTrend(): GlucoseConcentrationTrend? =
    mapToFloat { it.value.channel1.toFloat() }?.let { GlucoseConcentrationTrend(it) }

/**
 * UNKNOWN has no registry counterpart, so it maps to null and the result is nullable. As an
 * exhaustive when over the enum, any new TrendDirection value fails to compile here until mapped.
 */
private fun TrendDirection.toGlucoseConcentrationTrendDirection() = when (this) {
    TrendDirection.STABLE -> GlucoseConcentrationTrendDirection.STABLE
    TrendDirection.RISING -> GlucoseConcentrationTrendDirection.RISING
    TrendDirection.RISING_FAST -> GlucoseConcentrationTrendDirection.RISING_FAST
    TrendDirection.FALLING -> GlucoseConcentrationTrendDirection.FALLING
    TrendDirection.FALLING_FAST -> GlucoseConcentrationTrendDirection.FALLING_FAST
    TrendDirection.UNKNOWN -> null
}

/**
 * Quality is optional like trend; only a Valid raw value is scaled by QUALITY_MAP_FACTOR, while
 * NaN and infinities are stored unscaled and NotPresent gives null.
 */
private fun SafeMeasurement<SafeGlucoseQuality>.toMeasurementQuality(): CgmConfidenceMeasurementQuality? =
    mapToFloat { it.value.channel1.toFloat() * QUALITY_MAP_FACTOR }?.let {
        CgmConfidenceMeasurementQuality(it)
    }

/**
 * Exhaustive mapping, so a new battery state must be added here before this compiles.
 */
private fun DeviceBatteryStatus.toCgmConfidenceDeviceBatteryStatus() = when (this) {
    DeviceBatteryStatus.OK -> CgmConfidenceDeviceBatteryStatus.OK
    DeviceBatteryStatus.LOW -> CgmConfidenceDeviceBatteryStatus.LOW
}

/**
 * One-to-one mapping that keeps NOT_SUPPORTED and CONTRADICTORY as distinct registry values rather
 * than collapsing them.
 */
private fun SensorRangeStatus.toCgmConfidenceSensorRangeStatus() = when (this) {
    SensorRangeStatus.NOT_SUPPORTED -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
    SensorRangeStatus.CONTRADICTORY -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
    SensorRangeStatus.LOW -> CgmConfidenceSensorRangeStatus.LOW
    SensorRangeStatus.IN_RANGE -> CgmConfidenceSensorRangeStatus.IN_RANGE
    SensorRangeStatus.HIGH -> CgmConfidenceSensorRangeStatus.HIGH
}

/**
 * Mirrors the range mapping, with the same five states carried across unchanged.
 */
private fun SensorTemperatureStatus.toCgmConfidenceSensorTemperatureStatus() = when (this) {
    SensorTemperatureStatus.NOT_SUPPORTED -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
    SensorTemperatureStatus.CONTRADICTORY -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
    SensorTemperatureStatus.LOW -> CgmConfidenceSensorTemperatureStatus.LOW
    SensorTemperatureStatus.IN_RANGE -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
    SensorTemperatureStatus.HIGH -> CgmConfidenceSensorTemperatureStatus.HIGH
}

/**
 * The device bytes are wrapped in Binary as given, and the calibration flag is inverted into a
 * state: requiring calibration means UNCALIBRATED, otherwise CALIBRATED.
 */
private fun CgmMeasurementStatus.toCgmConfidenceStatus() = CgmConfidenceStatus(
    deviceSpecificData = Binary(deviceSpecificData),
    sensorRange = sensorRange.toCgmConfidenceSensorRangeStatus(),
    sensorTemperature = sensorTemperature.toCgmConfidenceSensorTemperatureStatus(),
    deviceBattery = deviceBattery.toCgmConfidenceDeviceBatteryStatus(),
    calibrationStatus = if (requiresCalibration) CgmConfidenceCalibrationStatus.UNCALIBRATED
    else CgmConfidenceCalibrationStatus.CALIBRATED
)
