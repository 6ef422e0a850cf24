/*
 * Finds the DeviceModel for a DataPoint of any value type, or returns null.
 */
package com.meldalio.logbook.common.device.api

import com.quanoto.rmf.dawn.datapoint.DataPoint

interface InsulinDataPointDeviceModelMapper {
    fun map(dataPoint: DataPoint<*>): DeviceModel?
}
