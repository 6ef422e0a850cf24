/*
 * Converts a CGM measurement from the bluecandy service layer into the app's CgmMeasurement.
 * Scalar fields are copied, and the id and wall-clock time are derived from the measurement's time
 * offset. The trend value is bucketed into a direction. The set of sensor status annunciations is
 * split into one status per category, each gated by the device's supported features, and is also
 * packed into a 3-byte bitmask of all raw flags.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.binarydata.setBit
import com.meldalio.bluecandy.api.BitField
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.service.common.toZonedDateTime
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.cgm.common.service.measurement.status.CgmMeasurementStatus
import com.meldalio.cgm.common.service.measurement.status.DeviceBatteryStatus
import com.meldalio.cgm.common.service.measurement.status.RateOfChangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorRangeStatus
import com.meldalio.cgm.common.service.measurement.status.SensorTemperatureStatus
import com.meldalio.cgm.common.service.measurement.status.TargetRangeStatus
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * Three bytes hold 24 bits, so every Status bit value must be below 24; a higher one would index
 * past the array and throw.
 */
private const val SENSOR_STATUS_ANNUNCIATION_SIZE = 3
/**
 * These trend thresholds are compared inclusively against channel1 of the trend: a magnitude of 2
 * or more counts as fast, and 1 or more as plain rising or falling.
 */
private const val TREND_VALUE_RISING_FAST = 2F
private const val TREND_VALUE_RISING = 1F
private const val TREND_VALUE_FALLING_FAST = -2F
private const val TREND_VALUE_FALLING = -1F

/**
 * The id and the minutes both come from timeOffset, and time is that offset placed relative to
 * sessionStartTime; communicationInterval is passed through unchanged.
 */
@ExperimentalUnsignedTypes
fun com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement.toServiceMeasurement(
    idProvider: CgmIdProvider,
    features: Set<Feature>,
    sessionStartTime: CgmSessionStartTime,
    communicationInterval: UShort,
) = CgmMeasurement(
    id = idProvider.getMeasurementIdFor(timeOffset),
    minutesFromCgmStart = timeOffset.minutes,
    time = timeOffset.toZonedDateTime(sessionStartTime),
    glucoseConcentration = glucoseConcentration,
    trend = trend,
    trendDirection = trend.trendDirection(),
    quality = quality,
    status = sensorStatusAnnunciation.toMeasurementStatus(features),
    communicationInterval = communicationInterval,
)

@ExperimentalUnsignedTypes
@Suppress("CyclomaticComplexMethod")
private fun Set<Status>.toMeasurementStatus(features: Set<Feature>): CgmMeasurementStatus {
    val sensorRangeStatus = when {
        !features.hasAll(Feature.SENSOR_RESULT_HIGH_LOW_DETECTION) -> SensorRangeStatus.NOT_SUPPORTED
        hasAll(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS, Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS) -> SensorRangeStatus.CONTRADICTORY
        hasAll(Status.SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS) -> SensorRangeStatus.LOW
        hasAll(Status.SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS) -> SensorRangeStatus.HIGH
        else -> SensorRangeStatus.IN_RANGE
    }

    val targetRangeStatus = when {
        // Unlike the other categories, NOT_SUPPORTED here needs both alerts missing, and each flag
        // counts only if its own alert feature is supported. With only HYPO_ALERT and both flags
        // set, CONTRADICTORY is skipped and the result is HYPO.
        !features.hasAll(Feature.HYPO_ALERT) && !features.hasAll(Feature.HYPER_ALERT) -> TargetRangeStatus.NOT_SUPPORTED
        features.hasAll(Feature.HYPO_ALERT, Feature.HYPER_ALERT) && hasAll(
            Status.SENSOR_RESULT_LOWER_THAN_HYPO_LEVEL,
            Status.SENSOR_RESULT_HIGHER_THAN_HYPER_LEVEL
        ) -> TargetRangeStatus.CONTRADICTORY
        features.hasAll(Feature.HYPO_ALERT) && hasAll(Status.SENSOR_RESULT_LOWER_THAN_HYPO_LEVEL) -> TargetRangeStatus.HYPO
        features.hasAll(Feature.HYPER_ALERT) && hasAll(Status.SENSOR_RESULT_HIGHER_THAN_HYPER_LEVEL) -> TargetRangeStatus.HYPER
        else -> TargetRangeStatus.IN_RANGE
    }

    val patientRangeStatus = when {
        !features.hasAll(Feature.PATIENT_HIGH_LOW_ALERTS) -> TargetRangeStatus.NOT_SUPPORTED
        hasAll(Status.SENSOR_RESULT_LOWER_THAN_PATIENT_LOW_LEVEL, Status.SENSOR_RESULT_HIGHER_THAN_PATIENT_HIGH_LEVEL) -> TargetRangeStatus.CONTRADICTORY
        hasAll(Status.SENSOR_RESULT_LOWER_THAN_PATIENT_LOW_LEVEL) -> TargetRangeStatus.HYPO
        hasAll(Status.SENSOR_RESULT_HIGHER_THAN_PATIENT_HIGH_LEVEL) -> TargetRangeStatus.HYPER
        else -> TargetRangeStatus.IN_RANGE
    }

    val rateOfChangeStatus = when {
        !features.hasAll(Feature.RATE_OF_INCREASE_DECREASE_ALERTS) -> RateOfChangeStatus.NOT_SUPPORTED
        hasAll(Status.SENSOR_RATE_OF_DECREASE_EXCEEDED, Status.SENSOR_RATE_OF_INCREASE_EXCEEDED) -> RateOfChangeStatus.CONTRADICTORY
        hasAll(Status.SENSOR_RATE_OF_DECREASE_EXCEEDED) -> RateOfChangeStatus.RATE_OF_DECREASE_EXCEEDED
        hasAll(Status.SENSOR_RATE_OF_INCREASE_EXCEEDED) -> RateOfChangeStatus.RATE_OF_INCREASE_EXCEEDED
        else -> RateOfChangeStatus.NORMAL_RATE_OF_CHANGE
    }

    val sensorTemperature = when {
        !features.hasAll(Feature.SENSOR_TEMPERATURE_HIGH_LOW_DETECTION) -> SensorTemperatureStatus.NOT_SUPPORTED
        hasAll(Status.SENSOR_TEMPERATURE_TOO_LOW, Status.SENSOR_TEMPERATURE_TOO_HIGH) -> SensorTemperatureStatus.CONTRADICTORY
        hasAll(Status.SENSOR_TEMPERATURE_TOO_LOW) -> SensorTemperatureStatus.LOW
        hasAll(Status.SENSOR_TEMPERATURE_TOO_HIGH) -> SensorTemperatureStatus.HIGH
        else -> SensorTemperatureStatus.IN_RANGE
    }

    // The battery, calibration and device-specific flags are read directly, with no feature check.
    val batteryState = if (hasAll(Status.DEVICE_BATTERY_LOW)) DeviceBatteryStatus.LOW else DeviceBatteryStatus.OK

    val calibration = hasAll(Status.CALIBRATION_REQUIRED)

    val deviceSpecific = hasAll(Status.DEVICE_SPECIFIC_ALERT)

    // sets the bit of every reported status in the raw annunciation bytes
    val annunciationBytes = UByteArray(SENSOR_STATUS_ANNUNCIATION_SIZE)
    // For example, a status with bit 10 lands in byte 10 / 8 = 1 at bit 10 % 8 = 2, and the OR
    // keeps bits already set by other statuses in that byte.
    forEach { status ->
        val byteIndex = status.bit.toInt() / 8
        val bitIndex = status.bit.toInt() % 8
        annunciationBytes[byteIndex] = annunciationBytes[byteIndex] or 0.toUByte().setBit(bitIndex, true)
    }

    return CgmMeasurementStatus(
        sensorRange = sensorRangeStatus,
        medicalTargetRange = targetRangeStatus,
        patientTargetRange = patientRangeStatus,
        rateOfChange = rateOfChangeStatus,
        sensorTemperature = sensorTemperature,
        deviceBattery = batteryState,
        requiresCalibration = calibration,
        deviceSpecificAlertSet = deviceSpecific,
        deviceSpecificData = annunciationBytes,
    )
}

/**
 * Passing one item makes this a plain membership test; the vararg is copied to a list for
 * containsAll.
 */
private fun <T : BitField> Set<T>.hasAll(vararg items: T) = containsAll(items.toList())

@ExperimentalUnsignedTypes
fun SafeMeasurement<SafeGlucoseTrend>.trendDirection(): TrendDirection {
    // Only a Valid measurement has a value; any other SafeMeasurement falls through to UNKNOWN.
    if (this is SafeMeasurement.Valid) {
        val value = safeValue.value.channel1.toDouble()
        // The fast checks come first, so 2.5 yields RISING_FAST rather than RISING. The boundaries
        // are inclusive, so exactly 1.0 is RISING, -2.0 is FALLING_FAST and -0.5 is STABLE.
        return when {
            value >= TREND_VALUE_RISING_FAST -> TrendDirection.RISING_FAST
            value <= TREND_VALUE_FALLING_FAST -> TrendDirection.FALLING_FAST
            value >= TREND_VALUE_RISING -> TrendDirection.RISING
            value <= TREND_VALUE_FALLING -> TrendDirection.FALLING
            else -> TrendDirection.STABLE
        }
    }
    return TrendDirection.UNKNOWN
}
