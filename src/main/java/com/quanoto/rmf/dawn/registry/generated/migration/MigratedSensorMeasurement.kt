/*
 * Holds a sensor measurement's uuid string and its long id as an OriginProperty.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import datamodel.OriginProperty

@Suppress("unused")
data class MigratedSensorMeasurement (val sensorMeasurementUuid: String, val sensorMeasurementId: Long): OriginProperty {
    companion object
}
