/*
 * Turns a service CgmMeasurement into an UpsertDataPoint of a Dawn CgmMeasurement. The glucose
 * value, trend and trend direction go into the value, while the time offset, quality and device
 * status are packed into a CgmConfidenceSpecificExtra placed in the data point's Meta. Each
 * SafeMeasurement field goes through mapToFloat, so special readings are kept as NaN or infinities
 * and only an absent reading becomes null. The private helpers then decide whether null is
 * allowed, and enum statuses are copied constant by constant into their confidence counterparts.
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
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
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
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta

/**
 * Throws IllegalArgumentException when the glucose concentration is NotPresent, whereas a missing
 * trend, a missing quality or an unknown direction only leaves that field null.
 */
fun CgmMeasurement.mapToUpsertDataPoint(creatorComponent: ComponentPath): UpsertDataPoint<DawnCgmMeasurement> {
    
    val cgmConfidenceSpecificExtra = CgmConfidenceSpecificExtra(
        timeOffset = minutesFromCgmStart,
        quality = quality.toMeasurementQuality(),
        status = status.toCgmConfidenceStatus(),
    )

    return UpsertDataPoint(
        creatorComponent = creatorComponent,
        start = time,
        source = id.toSourceReference(),
        value = DawnCgmMeasurement(
            value = glucoseConcentration.toGlucoseConcentration(),
            trend = trend.toGlucoseConcentrationTrend(),
            trendDirection = trendDirection.toGlucoseConcentrationTrendDirection(),
        ),
        meta = Meta(items = setOf(cgmConfidenceSpecificExtra)),
    )
}

/**
 * Only an absent concentration is rejected; Invalid still yields GlucoseConcentration(NaN) and the
 * infinities pass through, so for those readings the caller gets a data point rather than an
 * exception.
 */
private fun SafeMeasurement<SafeGlucoseConcentration>.toGlucoseConcentration() = GlucoseConcentration(
    value = mapToFloat { it.value.channel1.toFloat() } ?: throw IllegalArgumentException("GlucoseConcentration must not be null"),
)

/**
 * Unlike the concentration, NotPresent gives a null trend instead of throwing, and Invalid gives
 * GlucoseConcentrationTrend(NaN).
 */
private fun SafeMeasurement<SafeGlucoseTrend>.toGlucoseConcentrationTrend() =
    mapToFloat { it.value.channel1.toFloat() }?.let {
        GlucoseConcentrationTrend(it)
    }

private fun TrendDirection.toGlucoseConcentrationTrendDirection(): GlucoseConcentrationTrendDirection? =
    when (this) {
        TrendDirection.STABLE -> GlucoseConcentrationTrendDirection.STABLE
        TrendDirection.RISING -> GlucoseConcentrationTrendDirection.RISING
        TrendDirection.RISING_FAST -> GlucoseConcentrationTrendDirection.RISING_FAST
        TrendDirection.FALLING -> GlucoseConcentrationTrendDirection.FALLING
        TrendDirection.FALLING_FAST -> GlucoseConcentrationTrendDirection.FALLING_FAST
        // UNKNOWN has no Dawn counterpart and maps to null, which the declared nullable return
        // type allows.
        TrendDirection.UNKNOWN -> null
    }

/**
 * Scales the raw value by QUALITY_MAP_FACTOR, e.g. a channel1 of 85 becomes 0.85f. NaN and the
 * infinities from mapToFloat skip the scaling, and a NotPresent quality yields null.
 */
private fun SafeMeasurement<SafeGlucoseQuality>.toMeasurementQuality() =
    mapToFloat { it.value.channel1.toFloat() * QUALITY_MAP_FACTOR }?.let {
        CgmConfidenceMeasurementQuality(it)
    }

/**
 * Names match one to one, and because the when is exhaustive, a new sensor temperature state has
 * to be added here before the code compiles.
 */
private fun SensorTemperatureStatus.toCgmConfidenceSensorTemperatureStatus() = when (this) {
    SensorTemperatureStatus.NOT_SUPPORTED -> CgmConfidenceSensorTemperatureStatus.NOT_SUPPORTED
    SensorTemperatureStatus.CONTRADICTORY -> CgmConfidenceSensorTemperatureStatus.CONTRADICTORY
    SensorTemperatureStatus.LOW -> CgmConfidenceSensorTemperatureStatus.LOW
    SensorTemperatureStatus.IN_RANGE -> CgmConfidenceSensorTemperatureStatus.IN_RANGE
    SensorTemperatureStatus.HIGH -> CgmConfidenceSensorTemperatureStatus.HIGH
}

private fun SensorRangeStatus.toCgmConfidenceSensorRangeStatus() = when (this) {
    SensorRangeStatus.NOT_SUPPORTED -> CgmConfidenceSensorRangeStatus.NOT_SUPPORTED
    SensorRangeStatus.CONTRADICTORY -> CgmConfidenceSensorRangeStatus.CONTRADICTORY
    SensorRangeStatus.LOW -> CgmConfidenceSensorRangeStatus.LOW
    SensorRangeStatus.IN_RANGE -> CgmConfidenceSensorRangeStatus.IN_RANGE
    SensorRangeStatus.HIGH -> CgmConfidenceSensorRangeStatus.HIGH
}

private fun DeviceBatteryStatus.toCgmConfidenceDeviceBatteryStatus() = when (this) {
    DeviceBatteryStatus.OK -> CgmConfidenceDeviceBatteryStatus.OK
    DeviceBatteryStatus.LOW -> CgmConfidenceDeviceBatteryStatus.LOW
}

/**
 * Bundles the per-reading device status into one CgmConfidenceStatus, with the raw
 * deviceSpecificData stored as bytes alongside the decoded range, temperature and battery states.
 */
private fun CgmMeasurementStatus.toCgmConfidenceStatus() =
    CgmConfidenceStatus(
        statusData = Binary(deviceSpecificData.toByteArray()),
        sensorRange = sensorRange.toCgmConfidenceSensorRangeStatus(),
        sensorTemperature = sensorTemperature.toCgmConfidenceSensorTemperatureStatus(),
        deviceBattery = deviceBattery.toCgmConfidenceDeviceBatteryStatus(),
        calibration = if (requiresCalibration) CgmConfidenceCalibrationStatus.UNCALIBRATED
            else CgmConfidenceCalibrationStatus.CALIBRATED,
    )

// maps a safe measurement to a float; special values become NaN or an infinity, a missing value becomes null
private inline fun <T : SafeValue> SafeMeasurement<T>.mapToFloat(transform: (T) -> Float?): Float? = when (this) {
    // Special states are returned directly without calling transform, so transform only ever
    // receives a Valid value's safeValue.
    SafeMeasurement.Invalid -> Float.NaN
    SafeMeasurement.NegativeInfinity -> Float.NEGATIVE_INFINITY
    // This is the only branch that can give null here, since each transform in this file returns a
    // non-null Float.
    SafeMeasurement.NotPresent -> null
    SafeMeasurement.PositiveInfinity -> Float.POSITIVE_INFINITY
    is SafeMeasurement.Valid -> transform(safeValue)
}

// scales the quality value by 1/100 before it is stored
const val QUALITY_MAP_FACTOR = 0.01f
