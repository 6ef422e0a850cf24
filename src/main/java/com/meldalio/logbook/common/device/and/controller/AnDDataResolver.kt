/*
 * Turns one measurement of type TMeasurement from a given device into a MeasurementDataEvent,
 * using the given time zone, or returns null instead.
 */
package com.meldalio.logbook.common.device.and.controller

import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.logbook.common.device.api.Device
import java.time.ZoneId

interface AnDDataResolver<TMeasurement> {
    fun measurementDataEvent(
        measurementData: TMeasurement,
        timeZoneId: ZoneId,
        device: Device
    ): MeasurementDataEvent?
}
