/*
 * Sealed contract for sensor measurement versions that exposes their uuid and id and converts any
 * of them to V1.
 */
package com.meldalio.dawn.registry.generated.migration

import com.meldalio.dawn.registry.generated.migration.MigratedSensorMeasurementV1

sealed interface MigratedSensorMeasurementConformance {
    fun sensorMeasurementUuid(): String
    fun sensorMeasurementId(): Long

    /**
     * By default this builds a fresh V1 from the two accessors, and implementations may override
     * it.
     */
    fun asLatest(): MigratedSensorMeasurementV1 {
        return MigratedSensorMeasurementV1(
            sensorMeasurementUuid = sensorMeasurementUuid(),
            sensorMeasurementId = sensorMeasurementId(),
        )
    }
}
