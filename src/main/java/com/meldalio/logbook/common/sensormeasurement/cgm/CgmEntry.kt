/*
 * Holds one Cgm reading: its client data point id, glucose value, reading time and creation
 * instant.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Instant
import java.time.ZonedDateTime
import com.quanoto.rmf.dawn.datapoint.DataPointId as ClientDataPointId

/**
 * dateTime keeps a time zone; createdAt does not.
 */
data class CgmEntry (
    val id: ClientDataPointId,
    val value: GlucoseConcentration,
    val dateTime: ZonedDateTime,
    val createdAt: Instant,
) {
}
