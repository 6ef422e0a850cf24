/*
 * Classifies sensor temperature as low, in range or high, or as unsupported or contradictory.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class SensorTemperatureStatus {
    NOT_SUPPORTED,
    CONTRADICTORY,
    LOW,
    IN_RANGE,
    HIGH,
}
