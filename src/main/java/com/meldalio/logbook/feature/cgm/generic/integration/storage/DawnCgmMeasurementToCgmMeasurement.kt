/*
 * Converts a stored CGM data point and its single confidence extra into the app's CgmMeasurement.
 * mapToCgmMeasurement is the entry point: it takes the id from the source reference, and the
 * timing, quality and status from the extra. Float readings go through mapToSafeMeasurement, which
 * sorts out null, NaN and infinity before finite values are scaled by 100 into two-decimal
 * fixed-point numbers. Status enums are mapped one to one. Every function is a pure extension with
 * no shared state, and a malformed input is rejected with IllegalArgumentException.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.status.CgmMeasurementStatus
import com.meldalio.cgm.common.service.measurement.status.DeviceBatteryStatus
import com.meldalio.cgm.common.service.measurement.status.RateOfChangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorRangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorTemperatureStatus
import com.meldalio.cgm.common.service.measurement.status.TargetRangeStatus
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.datatype.safety.SafeValue
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.SourceTypes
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
import kotlin.math.roundToInt

/**
 * Builds the measurement from the data point's source, start time and values plus the confidence
 * extra. Missing trend or quality values become NotPresent rather than failing, but a missing
 * source, a foreign source type, or a wrong number of extras throws.
 */
fun DataPoint<com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement>.mapToCgmMeasurement(): CgmMeasurement {
    // singleOrNull yields null both when no confidence extra is present and when several are, so
    // either case throws here.
    val confidenceExtra = meta.items.filterIsInstance<CgmConfidenceSpecificExtra>().singleOrNull()
        ?: throw IllegalArgumentException("CGM DataPoint must have exactly one Confidence specific extra.")

    return CgmMeasurement(
        cgmMeasurementId = source.toCgmMeasurementId(),
        timeOffset = confidenceExtra.timeOffset,
        gdt = start,
        concentration = value.value.toGlucoseConcentration(),
        concentrationTrend = value.trend.toGlucoseConcentrationTrend(),
        trendDirection = value.trendDirection.toTrendDirection(),
        measurementQuality = confidenceExtra.quality.toMeasurementQuality(),
        cgmMeasurementStatus = confidenceExtra.status.toCgmStatus(confidenceExtra),
        1u
    )
}

/**
 * Target range, rate of change and cleansing have no counterpart in the confidence status, so they
 * are fixed to NOT_SUPPORTED or false. The calibration flag and raw status data are read through
 * the passed extra's status, which at the only call site is the same object as the receiver.
 */
private fun CgmConfidenceStatus.toCgmStatus(confidenceSpecificExtra: CgmConfidenceSpecificExtra): CgmMeasurementStatus {
    return CgmMeasurementStatus(
        sensorRange = sensorRange.toSensorRangeStatus(),
        highTargetRange = TargetRangeStatus.NOT_SUPPORTED,
        lowTargetRange = TargetRangeStatus.NOT_SUPPORTED,
        rateOfChange = RateOfChangeStatus.NOT_SUPPORTED,
        sensorTemperature = sensorTemperature.toSensorTemperatureStatus(),
        batteryLevel = deviceBattery.toDeviceBatteryStatus(),
        requiresCalibration = confidenceSpecificExtra.status.calibration.toRequiresCalibration(),
        requiresCleansing = false,
        statusData = confidenceSpecificExtra.status.statusData.value.asUByteArray()
    )
}

/**
 * The source must be present and of the confidence CGM type. The id joins the source's instance
 * and reference under a fixed prefix, so instance "a" and reference "b" give "CFD/a/b".
 */
private fun SourceReference?.toCgmMeasurementId(): CgmMeasurementId {
    if (this == null) {
        throw IllegalArgumentException("A CGM value must have a source")
    }
    if (type != SourceTypes.Cgm.confidence) {
        throw IllegalArgumentException("Unknown CGM device.")
    }
    return CgmMeasurementId(id = "CFD/$instance/$reference")
}

fun GlucoseConcentration.toGlucoseConcentration() = this.value.mapToSafeMeasurement {
    // Multiply by 100 because of the two digits right of the comma.
    SafeGlucoseConcentration(it.toSafeFixedPointNumber())
}

/**
 * A null trend object and a null trend value both yield NotPresent through the safe-call chain.
 */
private fun GlucoseConcentrationTrend?.toGlucoseConcentrationTrend() = this?.value.mapToSafeMeasurement {
    // Multiply by 100 because of the two digits right of the comma.
    SafeGlucoseTrend(it.toSafeFixedPointNumber())
}

/**
 * The when has no else branch, so a new source constant must be mapped here before this compiles.
 * Only an absent direction maps to UNKNOWN.
 */
fun GlucoseConcentrationTrendDirection?.toTrendDirection(): TrendDirection {
    return when(this) {
        null -> TrendDirection.UNKNOWN
        GlucoseConcentrationTrendDirection.FALLING -> TrendDirection.FALLING
        GlucoseConcentrationTrendDirection.FALLING_FAST -> TrendDirection.FALLING_FAST
        GlucoseConcentrationTrendDirection.RISING -> TrendDirection.RISING
        GlucoseConcentrationTrendDirection.RISING_FAST -> TrendDirection.RISING_FAST
        GlucoseConcentrationTrendDirection.STABLE -> TrendDirection.STABLE
    }
}

/**
 * For a quality of 0.85, dividing by 0.01 gives 85, and scaling gives a fixed-point value of 8500
 * with 2 decimals, i.e. 85.00.
 */
private fun CgmConfidenceMeasurementQuality?.toMeasurementQuality() = this?.value.mapToSafeMeasurement {
    // The quality is divided by 0.01 before the fixed-point conversion.
    // Multiply by 100 because of the two digits right of the comma.
    SafeGlucoseQuality((it / 0.01f).toSafeFixedPointNumber())
}

/**
 * For 123.456, scaling gives 12345.6, which rounds to 12346 and is stored as 123.46 with 2
 * decimals. Value and maxValue are built identically. Callers only pass finite floats, because
 * roundToInt throws on NaN. Values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
 */
private fun Float.toSafeFixedPointNumber() =
    (this * 100).let { valueScaledBy100 ->
        SafeFixedPointNumber(
            value = FixedPointNumber(valueScaledBy100.roundToInt(), 2),
            maxValue = FixedPointNumber(valueScaledBy100.roundToInt(), 2)
        )
    }

/**
 * The null check comes first so the later checks run on a non-null Float. NaN needs isNaN because
 * NaN never compares equal to itself. transform is called only for finite values.
 */
private fun <T : SafeValue> Float?.mapToSafeMeasurement(transform: (Float) -> T): SafeMeasurement<T> {
    return when {
        this == null -> SafeMeasurement.NotPresent
        this.isNaN() -> SafeMeasurement.Invalid
        this == Float.NEGATIVE_INFINITY -> SafeMeasurement.NegativeInfinity
        this == Float.POSITIVE_INFINITY -> SafeMeasurement.PositiveInfinity
        else -> SafeMeasurement.Valid(transform(this))
    }
}

/**
 * One-to-one mapping with no else branch, so any new sensor range constant must be added here.
 */
fun CgmConfidenceSensorRangeStatus.toSensorRangeStatus(): SensorRangeStatus {
    return when (this) {
        CgmConfidenceSensorRangeStatus.CONTRADICTORY -> SensorRangeStatus.CONTRADICTORY
        CgmConfidenceSensorRangeStatus.HIGH -> SensorRangeStatus.HIGH
        CgmConfidenceSensorRangeStatus.IN_RANGE -> SensorRangeStatus.IN_RANGE
        CgmConfidenceSensorRangeStatus.LOW -> SensorRangeStatus.LOW
        CgmConfidenceSensorRangeStatus.NOT_SUPPORTED -> SensorRangeStatus.NOT_SUPPORTED
    }
}

fun CgmConfidenceSensorTemperatureStatus.toSensorTemperatureStatus(): SensorTemperatureStatus {
    return when (this) {
        CgmConfidenceSensorTemperatureStatus.CONTRADICTORY -> SensorTemperatureStatus.CONTRADICTORY
        CgmConfidenceSensorTemperatureStatus.HIGH -> SensorTemperatureStatus.HIGH
        CgmConfidenceSensorTemperatureStatus.IN_RANGE -> SensorTemperatureStatus.IN_RANGE
        CgmConfidenceSensorTemperatureStatus.LOW -> SensorTemperatureStatus.LOW
        CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED -> SensorTemperatureStatus.NOT_SUPPORTED
    }
}

/**
 * Only UNCALIBRATED requests calibration.
 */
fun CgmConfidenceCalibrationStatus.toRequiresCalibration(): Boolean {
    return when (this) {
        CgmConfidenceCalibrationStatus.CALIBRATED -> false
        CgmConfidenceCalibrationStatus.UNCALIBRATED -> true
    }
}

/**
 * Only LOW and OK exist on the source side, so every battery state maps directly.
 */
fun CgmConfidenceDeviceBatteryStatus.toDeviceBatteryStatus(): DeviceBatteryStatus {
    return when (this) {
        CgmConfidenceDeviceBatteryStatus.LOW -> DeviceBatteryStatus.LOW
        CgmConfidenceDeviceBatteryStatus.OK -> DeviceBatteryStatus.OK
    }
}
