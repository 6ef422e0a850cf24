/*
 * Lists the sensor status flags with each flag's bit position across three octets: 0–5 in the
 * first, 8–13 in the second and 16–23 in the third. The converter divides a position by 8 to pick
 * the octet and uses the remainder as the bit within it.
 */
package com.meldalio.bluecandy.service.cgm.status

import com.meldalio.bluecandy.api.BitField

enum class Status(override val bit: UByte) : BitField {
    SESSION_STOPPED(0u),
    DEVICE_BATTERY_LOW(1u),
    SENSOR_TYPE_INCORRECT_FOR_DEVICE(2u),
    SENSOR_MALFUNCTION(3u),
    DEVICE_SPECIFIC_ALERT(4u),
    GENERAL_DEVICE_FAULT_OCCURRED_IN_SENSOR(5u),

    TIME_SYNCHRONIZATION_REQUIRED(8u),
    CALIBRATION_NOT_ALLOWED(9u),
    CALIBRATION_RECOMMENDED(10u),
    CALIBRATION_REQUIRED(11u),
    SENSOR_TEMPERATURE_TOO_HIGH(12u),
    SENSOR_TEMPERATURE_TOO_LOW(13u),

    SENSOR_RESULT_LOWER_THAN_PATIENT_LOW_LEVEL(16u),
    SENSOR_RESULT_HIGHER_THAN_PATIENT_HIGH_LEVEL(17u),
    SENSOR_RESULT_LOWER_THAN_HYPO_LEVEL(18u),
    SENSOR_RESULT_HIGHER_THAN_HYPER_LEVEL(19u),
    SENSOR_RATE_OF_DECREASE_EXCEEDED(20u),
    SENSOR_RATE_OF_INCREASE_EXCEEDED(21u),
    SENSOR_RESULT_LOWER_THAN_DEVICE_CAN_PROCESS(22u),
    SENSOR_RESULT_HIGHER_THAN_DEVICE_CAN_PROCESS(23u);

    companion object {
        const val STATUS_BYTE = 0
        const val CALIBRATION_TEMPERATURE_BYTE = 1
        const val WARNING_BYTE = 2
        /**
         * These ranges match the declared flags, so bits 6–7 and 14–15 belong to no flag.
         */
        internal val STATUS_OCTET_BIT_RANGE = 0..5
        internal val CAL_TEMP_OCTET_BIT_RANGE = 8..13
        internal val WARNING_OCTET_BIT_RANGE = 16..23
    }
}
