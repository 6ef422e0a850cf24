/*
 * Converts readings into sink events and builds a replacement saved device when the read serial
 * differs. A null event makes AnDController drop that reading.
 */
package com.meldalio.dataconnections.and.controller

import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.saveddevice.SavedDevice
import org.threeten.bp.ZoneId

interface AnDDataResolver<TDevice, TMeasurement> {

    fun measurementDataEvent(
        measurementData: TMeasurement,
        timeZoneId: ZoneId,
        deviceId: String,
    ): MeasurementDataEvent?

    fun updatedDevice(
        storedDevice: TDevice,
        serialNumber: String?
    ): SavedDevice
}
