/*
 * Turns a CgmMeasurement into a NewDataPoint, where concentration, trend and trend direction form
 * the registry CgmMeasurement value, while minutes since CGM start, quality and device status go
 * into a CgmConfidenceSpecificExtra carried as Meta. Each source enum is translated by an
 * exhaustive when, and the three SafeMeasurement fields pass through mapToFloat, which yields a
 * Float or null per variant. Concentration is the one numeric field that must be present; a
 * missing quality or trend simply becomes null in the output.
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

/**
 * A NotPresent concentration makes requireNotNull throw IllegalArgumentException, so no data point
 * is built; Invalid or infinite concentrations still map, to NaN or the matching infinity.
 */
fun CgmMeasurement.mapToNewDataPoint(
    creatorComponent: ComponentPath,
) = NewDataPoint(
    creatorComponent = creatorComponent,
    time = this.time,
    source = this.id.toSourceReference(),
    value = com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement(
        glucoseConcentration = this.glucoseConcentration.toGlucoseConcentration(),
        trend = this.trend.toGlucoseConcentrationTrend(),
        trendDirection = this.trendDirection.toGlucoseConcentrationTrendDirection(),
    ),
    meta = Meta(
        CgmConfidenceSpecificExtra(
            minutesFromCgmStart = this.minutesFromCgmStart,
            measurementQuality = this.quality.toMeasurementQuality(),
            status = this.status.toCgmConfidenceStatus()
        )
    )
)

/**
 * deviceSpecificData is wrapped in Binary without interpretation, and calibration is derived from
 * a boolean: requiresCalibration true gives UNCALIBRATED, false gives CALIBRATED.
 */
private fun CgmMeasurementStatus.toCgmConfidenceStatus() =
    CgmConfidenceStatus(
        binary = Binary(this.deviceSpecificData),
        sensorRange = this.sensorRange.toCgmConfidenceSensorRangeStatus(),
        sensorTemperature = this.sensorTemperature.toCgmConfidenceSensorTemperatureStatus(),
        deviceBattery = this.deviceBattery.toCgmConfidenceDeviceBatteryStatus(),
        calibration = if (this.requiresCalibration)
            CgmConfidenceCalibrationStatus.UNCALIBRATED
        else CgmConfidenceCalibrationStatus.CALIBRATED
    )

private fun DeviceBatteryStatus.toCgmConfidenceDeviceBatteryStatus() =
    when(this) {
        // The when has no else branch and must stay exhaustive, so adding a DeviceBatteryStatus
        // constant stops compilation until it is mapped here; the same holds for the range,
        // temperature and trend mappings below.
        DeviceBatteryStatus.LOW -> CgmConfidenceDeviceBatteryStatus.LOW
        DeviceBatteryStatus.OK -> CgmConfidenceDeviceBatteryStatus.OK
    }

private fun SensorRangeStatus.toCgmConfidenceSensorRangeStatus() =
    when(this) {
        // Every range state maps to the identically named confidence state, including
        // CONTRADICTORY and NOT_SUPPORTED, so no sensor condition is folded into another one.
        SensorRangeStatus.CONTRADICTORY -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
        SensorRangeStatus.HIGH -> CgmConfidenceSensorRangeStatus.HIGH
        SensorRangeStatus.IN_RANGE -> CgmConfidenceSensorRangeStatus.IN_RANGE
        SensorRangeStatus.LOW -> CgmConfidenceSensorRangeStatus.LOW
        SensorRangeStatus.NOT_SUPPORTED -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
    }

private fun SensorTemperatureStatus.toCgmConfidenceSensorTemperatureStatus() =
    when(this) {
        // Mirrors the range mapping one to one, keeping temperature and range as separate fields
        // in CgmConfidenceStatus.
        SensorTemperatureStatus.CONTRADICTORY -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
        SensorTemperatureStatus.HIGH -> CgmConfidenceSensorTemperatureStatus.HIGH
        SensorTemperatureStatus.IN_RANGE -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
        SensorTemperatureStatus.LOW -> CgmConfidenceSensorTemperatureStatus.LOW
        SensorTemperatureStatus.NOT_SUPPORTED -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
    }

private fun TrendDirection.toGlucoseConcentrationTrendDirection() =
    when(this) {
        TrendDirection.FALLING -> GlucoseConcentrationTrendDirection.FALLING
        TrendDirection.FALLING_FAST -> GlucoseConcentrationTrendDirection.FALLING_FAST
        TrendDirection.RISING -> GlucoseConcentrationTrendDirection.RISING
        TrendDirection.RISING_FAST -> GlucoseConcentrationTrendDirection.RISING_FAST
        TrendDirection.STABLE -> GlucoseConcentrationTrendDirection.STABLE
        // UNKNOWN has no counterpart, which makes the return type nullable; an unknown direction
        // is passed to the data point as a null trendDirection.
        TrendDirection.UNKNOWN -> null
    }

/**
 * Scale factor applied to the Glucose Quality received from the Measurement.
 */
const val QUALITY_MAP_FACTOR = 0.01f

/**
 * Example: a Valid quality with channel1 85 becomes 85 × 0.01 = 0.85, wrapped in
 * CgmConfidenceMeasurementQuality; NotPresent gives null and no quality object, while Invalid
 * gives an unscaled NaN because the transform is not called.
 */
private fun SafeMeasurement<SafeGlucoseQuality>.toMeasurementQuality() =
    this.mapToFloat { it.value.channel1.toFloat() * QUALITY_MAP_FACTOR }?.let(::CgmConfidenceMeasurementQuality)

/**
 * Mapping for Glucose Concentration.
 */
private fun SafeMeasurement<SafeGlucoseConcentration>.toGlucoseConcentration(): GlucoseConcentration =
    GlucoseConcentration(
        requireNotNull(mapToFloat { it.value.channel1.toFloat() }) { "GlucoseConcentration must not be null" }
    )

/**
 * Mapping for Glucose Concentration Trend.
 */
private fun SafeMeasurement<SafeGlucoseTrend>.toGlucoseConcentrationTrend() =
    this.mapToFloat { it.value.channel1.toFloat() }?.let(::GlucoseConcentrationTrend)

/**
 * Converting Safe-Measurement&lt;T&gt; to Float:
 *
 * 1. [SafeMeasurement.Valid] Measurement To transformed Float.
 *
 * 2. [SafeMeasurement.NotPresent] Measurement To Null.
 *
 * 3. [SafeMeasurement.Invalid] Measurement To NaN.
 *
 * 4. [SafeMeasurement.NegativeInfinity] Measurement To NEGATIVE_INFINITY.
 *
 * 5. [SafeMeasurement.PositiveInfinity] Measurement To POSITIVE_INFINITY.
 */
private inline fun <T : SafeValue> SafeMeasurement<T>.mapToFloat(transform: (T) -> Float): Float? =
    when(this) {
        // Only the Valid branch invokes transform, so any scaling inside it never touches NaN or
        // the infinities; NotPresent is the sole path to null, which each caller either keeps as
        // an absent field or rejects.
        SafeMeasurement.Invalid -> Float.NaN
        SafeMeasurement.NegativeInfinity -> Float.NEGATIVE_INFINITY
        SafeMeasurement.NotPresent -> null
        SafeMeasurement.PositiveInfinity -> Float.POSITIVE_INFINITY
        is SafeMeasurement.Valid -> transform(safeValue)
    }
