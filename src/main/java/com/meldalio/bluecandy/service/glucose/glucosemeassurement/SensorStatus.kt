/*
 * Sensor status conditions. The converter gives the first twelve one bit each of two status bytes,
 * and RESERVED stands for bits 12–15.
 */
package com.meldalio.bluecandy.service.glucose.glucosemeassurement

enum class SensorStatus {
    BATTERY_LOW,
    SENSOR_MALFUNCTION,
    SAMPLE_SIZE_INSUFFICIENT,
    STRIP_INSERTION_ERROR,
    STRIP_TYPE_INCORRECT,
    SENSOR_RESULT_TOO_HIGH,
    SENSOR_RESULT_TOO_LOW,
    SENSOR_TEMPERATURE_TOO_HIGH,
    SENSOR_TEMPERATURE_TOO_LOW,
    SENSOR_READ_INTERRUPTED,
    GENERAL_DEVICE_FAULT,
    TIME_FAULT,
    RESERVED,
}
