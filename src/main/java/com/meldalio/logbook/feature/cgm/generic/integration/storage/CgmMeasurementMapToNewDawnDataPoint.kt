/*
 * Converts a CGM measurement into a `NewDataPoint` holding a Dawn `CgmMeasurement`, with
 * device-specific extras placed in `Meta` under `confidence`. Every `SafeMeasurement` field passes
 * through `mapToFloat`, so an invalid reading becomes NaN, infinite readings become Float
 * infinities and a missing reading becomes null. The glucose concentration must be present, while
 * trend, trend direction and quality may be null. The source reference is parsed from the
 * measurement id string, which must start with the `CFD` segment. Sensor, battery and calibration
 * statuses are mapped enum to enum into a `CgmConfidenceStatus`.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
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
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement as DawnCgmMeasurement

/**
 * Scales the raw quality reading, for example a `channel1` of 85 becomes 0.85f.
 */
const val QUALITY_MAP_FACTOR = 0.01f

/**
 * `minutesFromCgmStart` is passed unchanged as `deviceSpecificDeltaTime`, and the glucose comment
 * is always null.
 */
fun CgmMeasurement.mapToCgmMeasurement(creatorComponent: ComponentPath): NewDataPoint<DawnCgmMeasurement> {
    return NewDataPoint(
        creatorComponent = creatorComponent,
        applies = time,
        source = id.toSourceReference(),
        data = DawnCgmMeasurement(
            glucoseConcentration = glucoseConcentration.toGlucoseConcentration(),
            glucoseConcentrationTrend = trend.toGlucoseConcentrationTrend(),
            glucoseConcentrationTrendDirection = trendDirection.toGlucoseConcentrationTrendDirection(),
            comment = null,
        ),
        meta = Meta(
            confidence = CgmConfidenceSpecificExtra(
                deviceSpecificDeltaTime = minutesFromCgmStart,
                measurementQuality = quality.toMeasurementQuality(),
                status = status.toCgmConfidenceStatus(),
            )
        ),
    )
}

private fun SafeMeasurement<SafeGlucoseConcentration>.toGlucoseConcentration(): GlucoseConcentration {
    val value = mapToFloat { it.value.channel1.toFloat() }
    // Throws `IllegalArgumentException` only for `NotPresent`. `Invalid` yields NaN and infinities
    // pass through, so both are still stored.
    requireNotNull(value) {
        "GlucoseConcentration must not be null"
    }
    return GlucoseConcentration(value)
}

private fun SafeMeasurement<SafeGlucoseTrend>.toGlucoseConcentrationTrend(): GlucoseConcentrationTrend? {
    // Returns null when the trend is `NotPresent`, leaving the Dawn trend unset instead of
    // failing.
    return mapToFloat { it.value.channel1.toFloat() }?.let { GlucoseConcentrationTrend(it) }
}

private fun TrendDirection.toGlucoseConcentrationTrendDirection(): GlucoseConcentrationTrendDirection? {
    return when (this) {
        TrendDirection.STABLE -> GlucoseConcentrationTrendDirection.STABLE
        TrendDirection.RISING -> GlucoseConcentrationTrendDirection.RISING
        TrendDirection.RISING_FAST -> GlucoseConcentrationTrendDirection.RISING_FAST
        TrendDirection.FALLING -> GlucoseConcentrationTrendDirection.FALLING
        TrendDirection.FALLING_FAST -> GlucoseConcentrationTrendDirection.FALLING_FAST
        // `UNKNOWN` has no Dawn counterpart and becomes a null direction.
        TrendDirection.UNKNOWN -> null
    }
}

private fun SafeMeasurement<SafeGlucoseQuality>.toMeasurementQuality(): CgmConfidenceMeasurementQuality? {
    // The factor is applied only inside the transform, that is only for `Valid` values. For
    // example, 50 becomes 0.5f, while NaN and the infinities are stored unscaled.
    return mapToFloat { it.value.channel1.toFloat() * QUALITY_MAP_FACTOR }
        ?.let { CgmConfidenceMeasurementQuality(it) }
}

/**
 * Copies the raw device bytes into `Binary` and maps each status field. The calibration state
 * comes from a single flag: true gives `UNCALIBRATED` and false gives `CALIBRATED`.
 */
private fun CgmMeasurementStatus.toCgmConfidenceStatus() = CgmConfidenceStatus(
    deviceSpecificData = Binary(deviceSpecificData),
    sensorRange = sensorRange.toCgmConfidenceSensorRangeStatus(),
    sensorTemperature = sensorTemperature.toCgmConfidenceSensorTemperatureStatus(),
    deviceBattery = deviceBattery.toCgmConfidenceDeviceBatteryStatus(),
    calibration = if (requiresCalibration) {
        CgmConfidenceCalibrationStatus.UNCALIBRATED
    } else {
        CgmConfidenceCalibrationStatus.CALIBRATED
    },
)

/**
 * Same-name one-to-one mapping; the exhaustive `when` forces an update here whenever a constant is
 * added.
 */
private fun SensorRangeStatus.toCgmConfidenceSensorRangeStatus(): CgmConfidenceSensorRangeStatus {
    return when (this) {
        SensorRangeStatus.NOT_SUPPORTED -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
        SensorRangeStatus.CONTRADICTORY -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
        SensorRangeStatus.LOW -> CgmConfidenceSensorRangeStatus.LOW
        SensorRangeStatus.IN_RANGE -> CgmConfidenceSensorRangeStatus.IN_RANGE
        SensorRangeStatus.HIGH -> CgmConfidenceSensorRangeStatus.HIGH
    }
}

/**
 * Same-name one-to-one mapping; the exhaustive `when` forces an update here whenever a constant is
 * added.
 */
private fun SensorTemperatureStatus.toCgmConfidenceSensorTemperatureStatus(): CgmConfidenceSensorTemperatureStatus {
    return when (this) {
        SensorTemperatureStatus.NOT_SUPPORTED -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
        SensorTemperatureStatus.CONTRADICTORY -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
        SensorTemperatureStatus.LOW -> CgmConfidenceSensorTemperatureStatus.LOW
        SensorTemperatureStatus.IN_RANGE -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
        SensorTemperatureStatus.HIGH -> CgmConfidenceSensorTemperatureStatus.HIGH
    }
}

/**
 * Only `OK` and `LOW` exist, and each maps to the Dawn constant of the same name.
 */
private fun DeviceBatteryStatus.toCgmConfidenceDeviceBatteryStatus(): CgmConfidenceDeviceBatteryStatus {
    return when (this) {
        DeviceBatteryStatus.OK -> CgmConfidenceDeviceBatteryStatus.OK
        DeviceBatteryStatus.LOW -> CgmConfidenceDeviceBatteryStatus.LOW
    }
}

/**
 * The shared decoder for all safe measurements: `transform` runs only for `Valid`, and the other
 * variants map to fixed Float values or to null. Being `inline`, it adds no lambda object per
 * call.
 */
private inline fun <T : SafeValue> SafeMeasurement<T>.mapToFloat(transform: (T) -> Float): Float? {
    return when (this) {
        SafeMeasurement.Invalid -> Float.NaN
        SafeMeasurement.NegativeInfinity -> Float.NEGATIVE_INFINITY
        SafeMeasurement.NotPresent -> null
        SafeMeasurement.PositiveInfinity -> Float.POSITIVE_INFINITY
        is SafeMeasurement.Valid -> transform(safeValue)
    }
}

private fun CgmMeasurementId.toSourceReference(): SourceReference {
    // With `limit = 3`, any further slashes stay in the third segment, so "CFD/S1/a/b" gives
    // serial "S1" and uid "a/b".
    val segments = value.split("/", limit = 3)

    // Checked before the other segments, so an empty id or any other prefix is rejected first. An
    // id with too few segments then fails at `requireNotNull`, also with
    // `IllegalArgumentException`.
    if (segments.getOrNull(0) != "CFD") {
        throw IllegalArgumentException("Unknown CGM device.")
    }

    return SourceReference(
        type = SourceTypes.Cgm.Confidence,
        serialNumber = requireNotNull(segments.getOrNull(1)) { "SerialNumber missing" },
        uid = requireNotNull(segments.getOrNull(2)) { "Reference missing" }
    )
}
