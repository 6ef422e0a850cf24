/*
 * One pulled page: measurements plus the cursor values saved for the next request.
 */
package com.meldalio.logbook.common.sensormeasurementsync

data class SensorMeasurementsResponse(
    val sensorMeasurements: List<SensorMeasurementDTO>,
    val lastModifiedAt: Long?,
    val lastId: Long?
)
