/*
 * Holds a sensor measurement's uuid string and numeric Long id as a MetaValue.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.datapoint.MetaValue

public data class MigratedSensorMeasurement(
    public val sensorMeasurementUuid: String,
    public val sensorMeasurementId: Long,
) : MetaValue {
    public companion object
}
