/*
 * Converts a stored Dawn CGM measurement into the CGM service's measurement model, taking timing,
 * quality and status from the single confidence extra in the data point's metadata. The glucose
 * value, trend and quality go through the safe-measurement helpers, so missing or non-finite
 * floats become explicit states rather than numbers. Enum statuses are mapped one to one by when
 * expressions, and target range and rate of change, which the extra does not carry, are filled
 * with NOT_SUPPORTED. The communication interval is not read from the data point but set to a
 * fixed default.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.status.CgmMeasurementStatus
import com.meldalio.cgm.common.service.measurement.status.DeviceBatteryStatus
import com.meldalio.cgm.common.service.measurement.status.RateOfChangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorRangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorTemperatureStatus
import com.meldalio.cgm.common.service.measurement.status.TargetRangeStatus
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement as DawnCgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceMeasurementQuality
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtra
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import com.quanoto.rmf.dawn.datapoint.DataPoint

fun DataPoint<DawnCgmMeasurement>.mapToCgmMeasurement(): CgmMeasurement {
    val id = source.toCgmMeasurementId()
    // singleOrNull returns null both when no extra is present and when several are, so either case
    // throws IllegalArgumentException with the message below instead of picking one.
    val confidence = requireNotNull(
        meta.items
            .filterIsInstance<CgmConfidenceSpecificExtra>()
            .singleOrNull()
    ) {
        "Expected exactly one CgmConfidenceSpecificExtra on DawnCgmMeasurement." +
            "\nOnly DawnCgmMeasurement imported from CGMGC can be converted to a CGMGC CgmMeasurement."
    }

    // minutesFromCgmStart comes from the extra's timeOffset rather than from start, and
    // communicationInterval is always the five-unit default, whatever interval record may be
    // stored.
    return CgmMeasurement(
        id = id,
        minutesFromCgmStart = confidence.timeOffset,
        time = start,
        glucoseConcentration = value.value.value.toSafeMeasurement(),
        trend = value.trend.toGlucoseConcentrationTrend(),
        trendDirection = value.trendDirection.toTrendDirection(),
        quality = confidence.quality.toMeasurementQuality(),
        status = confidence.status.toCgmStatus(confidence),
        communicationInterval = DEFAULT_COMMUNICATION_INTERVAL,
    )
}

/**
 * Interval assigned to every measurement built by mapToCgmMeasurement.
 */
const val DEFAULT_COMMUNICATION_INTERVAL: UShort = 5u

// Target range and rate of change are not reported by the confidence extra
private fun CgmConfidenceStatus.toCgmStatus(
    confidenceSpecificExtra: CgmConfidenceSpecificExtra,
): CgmMeasurementStatus = CgmMeasurementStatus(
    sensorRange.toSensorRangeStatus(),
    TargetRangeStatus.NOT_SUPPORTED,
    TargetRangeStatus.NOT_SUPPORTED,
    RateOfChangeStatus.NOT_SUPPORTED,
    sensorTemperature.toSensorTemperatureStatus(),
    deviceBattery.toDeviceBatteryStatus(),
    confidenceSpecificExtra.status.calibration.toRequiresCalibration(),
    false,
    confidenceSpecificExtra.status.statusData.value.asUByteArray(),
)

/**
 * These when expressions are used as values, so they must be exhaustive; adding a constant to a
 * source enum fails compilation until a branch is added for it.
 */
fun CgmConfidenceDeviceBatteryStatus.toDeviceBatteryStatus(): DeviceBatteryStatus = when (this) {
    CgmConfidenceDeviceBatteryStatus.OK -> DeviceBatteryStatus.OK
    CgmConfidenceDeviceBatteryStatus.LOW -> DeviceBatteryStatus.LOW
}

/**
 * A null trend and a null inner value both become NotPresent through the safe call, while a finite
 * rate such as 1.5 becomes 150 hundredths.
 */
private fun GlucoseConcentrationTrend?.toGlucoseConcentrationTrend(): SafeMeasurement<SafeGlucoseTrend> =
    this?.value.mapToSafeMeasurement {
        SafeGlucoseTrend(it.toSafeFixedPointNumber())
    }

private fun CgmConfidenceMeasurementQuality?.toMeasurementQuality(): SafeMeasurement<SafeGlucoseQuality> =
    this?.value.mapToSafeMeasurement {
        // Dividing by 0.01 scales a fraction to a percent before the hundredths conversion, so
        // 0.85 becomes 85 and is stored as 8500 centis, give or take float rounding.
        SafeGlucoseQuality((it / 0.01f).toSafeFixedPointNumber())
    }

/**
 * UNCALIBRATED is the only state that sets the requires-calibration flag.
 */
fun CgmConfidenceCalibrationStatus.toRequiresCalibration(): Boolean = when (this) {
    CgmConfidenceCalibrationStatus.UNCALIBRATED -> true
    CgmConfidenceCalibrationStatus.CALIBRATED -> false
}

/**
 * Each constant maps to the SensorRangeStatus constant of the same name.
 */
fun CgmConfidenceSensorRangeStatus.toSensorRangeStatus(): SensorRangeStatus = when (this) {
    CgmConfidenceSensorRangeStatus.NOT_SUPPORTED -> SensorRangeStatus.NOT_SUPPORTED
    CgmConfidenceSensorRangeStatus.CONTRADICTORY -> SensorRangeStatus.CONTRADICTORY
    CgmConfidenceSensorRangeStatus.LOW -> SensorRangeStatus.LOW
    CgmConfidenceSensorRangeStatus.IN_RANGE -> SensorRangeStatus.IN_RANGE
    CgmConfidenceSensorRangeStatus.HIGH -> SensorRangeStatus.HIGH
}

fun CgmConfidenceSensorTemperatureStatus.toSensorTemperatureStatus(): SensorTemperatureStatus = when (this) {
    CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED -> SensorTemperatureStatus.NOT_SUPPORTED
    CgmConfidenceSensorTemperatureStatus.CONTRADICTORY -> SensorTemperatureStatus.CONTRADICTORY
    CgmConfidenceSensorTemperatureStatus.LOW -> SensorTemperatureStatus.LOW
    CgmConfidenceSensorTemperatureStatus.IN_RANGE -> SensorTemperatureStatus.IN_RANGE
    CgmConfidenceSensorTemperatureStatus.HIGH -> SensorTemperatureStatus.HIGH
}

/**
 * Null maps to UNKNOWN, so a missing direction never fails the conversion.
 */
fun GlucoseConcentrationTrendDirection?.toTrendDirection(): TrendDirection = when (this) {
    null -> TrendDirection.UNKNOWN
    GlucoseConcentrationTrendDirection.STABLE -> TrendDirection.STABLE
    GlucoseConcentrationTrendDirection.RISING -> TrendDirection.RISING
    GlucoseConcentrationTrendDirection.RISING_FAST -> TrendDirection.RISING_FAST
    GlucoseConcentrationTrendDirection.FALLING -> TrendDirection.FALLING
    GlucoseConcentrationTrendDirection.FALLING_FAST -> TrendDirection.FALLING_FAST
}
