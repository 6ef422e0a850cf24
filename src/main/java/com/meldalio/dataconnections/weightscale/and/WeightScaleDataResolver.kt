/*
 * Turns a weight-scale measurement into a weight-scale data event and refreshes the stored scale
 * record after a connection, for a resolver typed on SavedWeightScale and WeightScaleMeasurement.
 */
package com.meldalio.dataconnections.weightscale.and

import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.and.controller.AnDDataResolver
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.dataconnections.weightscale.WeightScaleMeasurementDataEvent
import org.threeten.bp.ZoneId
import javax.inject.Inject

class WeightScaleDataResolver @Inject constructor() : AnDDataResolver<SavedWeightScale, WeightScaleMeasurement> {

    override fun measurementDataEvent(
            measurementData: WeightScaleMeasurement,
            timeZoneId: ZoneId,
            deviceId: String
    ): MeasurementDataEvent = WeightScaleMeasurementDataEvent(measurementData, timeZoneId, deviceId)

    /**
     * Clears firstConnection and sets the reported serial, keeping the other fields; a null serial
     * becomes an empty string and so overwrites any serial stored before.
     */
    override fun updatedDevice(storedDevice: SavedWeightScale, serialNumber: String?): SavedDevice = storedDevice.copy(
            firstConnection = false,
            serialNumber = serialNumber ?: ""
    )
}
