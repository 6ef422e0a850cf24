/*
 * Places a reading against the sensor range, and includes values for unsupported and contradictory
 * reports.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class SensorRangeStatus {
    NOT_SUPPORTED,
    CONTRADICTORY,
    LOW,
    IN_RANGE,
    HIGH,
}
