/*
 * Supplies the weight-scale-specific steps used by the generic A&D controller. It produces the
 * saved device to store after a connection. It also wraps a raw measurement into an event tagged
 * with time zone and device id.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.and.base.controller.AnDDataResolver
import com.meldalio.dataconnections.saveddevice.SavedDevice
import org.threeten.bp.ZoneId
import javax.inject.Inject

class WeightScaleDataResolver @Inject constructor() : AnDDataResolver<SavedWeightScale, WeightScaleMeasurement> {

    /**
     * Always clears firstConnection; a null serial from the device is stored as an empty string,
     * overwriting any serial saved earlier.
     */
    override fun updatedDevice(storedDevice: SavedWeightScale, serialNumber: String?): SavedDevice {
        return storedDevice.copy(firstConnection = false, serialNumber = serialNumber ?: "")
    }

    override fun measurementDataEvent(measurementData: WeightScaleMeasurement, timeZoneId: ZoneId, deviceId: String): MeasurementDataEvent {
        return WeightScaleMeasurementDataEvent(measurementData, timeZoneId, deviceId)
    }
}
