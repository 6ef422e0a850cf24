/*
 * Maps a raw measurement to an event, or to null to drop it, and derives the device to save from a
 * stored one and an optional serial number.
 */
package com.meldalio.dataconnections.and.base.controller

import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.saveddevice.SavedDevice
import org.threeten.bp.ZoneId

interface AnDDataResolver<TDevice, TMeasurement> {
    fun measurementDataEvent(measurementData: TMeasurement, timeZoneId: ZoneId, deviceId: String): MeasurementDataEvent?
    fun updatedDevice(storedDevice: TDevice, serialNumber: String?): SavedDevice
}
