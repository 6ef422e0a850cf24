/*
 * Request body for measurements, serialized under the JSON key "sensorMeasurement".
 */
package com.meldalio.logbook.common.sensormeasurementsync

import com.fasterxml.jackson.annotation.JsonProperty

data class PutSensorMeasurementRequest(
    @JsonProperty("sensorMeasurement")
    val sensorMeasurements: List<SensorMeasurementDTO>,
)
