/*
 * Maps each CGM feature flag to its bit position in the 24-bit feature field, which
 * CgmFeatureConverter uses both to test and to set bits.
 */
package com.meldalio.bluecandy.service.cgm.feature

import com.meldalio.bluecandy.api.BitField

public enum class Feature(override val bit: UByte) : BitField {
    CALIBRATION(0u),
    PATIENT_HIGH_LOW_ALERTS(1u),
    HYPO_ALERT(2u),
    HYPER_ALERT(3u),
    RATE_OF_INCREASE_DECREASE_ALERTS(4u),
    DEVICE_SPECIFIC_ALERT(5u),
    SENSOR_MALFUNCTION_DETECTION(6u),
    SENSOR_TEMPERATURE_HIGH_LOW_DETECTION(7u),
    SENSOR_RESULT_HIGH_LOW_DETECTION(8u),
    LOW_BATTERY_DETECTION(9u),
    SENSOR_TYPE_ERROR_DETECTION(10u),
    GENERAL_DEVICE_FAULT(11u),
    /**
     * Its presence in a feature set drives the isCrcSupported branch in CgmFeatureConverter.
     */
    E2E_CRC(12u),
    MULTIPLE_BOND(13u),
    MULTIPLE_SESSIONS(14u),
    CGM_TREND_INFORMATION(15u),
    CGM_QUALITY(16u),
}
