/*
 * Contract for one reading: source device id, optional timestamp and payload.
 */
package com.meldalio.dataconnections

import org.threeten.bp.ZonedDateTime

interface MeasurementDataEvent {
    val deviceId: String
    val timeStamp: ZonedDateTime?
    val measurement: MeasurementData
}
