package com.meldalio.logbook.common.device.api

import datamodel.DataPoint2

interface InsulinDataPointDeviceModelMapper {
    /**
     * Null when the data point maps to no device model.
     */
    fun map(dataPoint: DataPoint2): DeviceModel?
}
