/*
 * Wraps an existing MigratedSensorMeasurementV1 so it satisfies the conformance contract, reading
 * both accessors from the wrapped value.
 */
package com.meldalio.dawn.registry.generated.migration

import com.meldalio.dawn.registry.generated.migration.MigratedSensorMeasurementV1

data class MigratedSensorMeasurementV1Conformance(val value: MigratedSensorMeasurementV1) : MigratedSensorMeasurementConformance {
    /**
     * Returns the wrapped instance itself instead of building a new one.
     */
    override fun asLatest(): MigratedSensorMeasurementV1 = value

    override fun sensorMeasurementUuid(): String = value.sensorMeasurementUuid

    override fun sensorMeasurementId(): Long = value.sensorMeasurementId
}
