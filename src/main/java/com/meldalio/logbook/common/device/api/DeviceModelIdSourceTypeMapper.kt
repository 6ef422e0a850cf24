/*
 * Maps a device model id string to a SourceType, or to null.
 */
package com.meldalio.logbook.common.device.api

import com.quanoto.rmf.dawn.datapoint.SourceType

interface DeviceModelIdSourceTypeMapper {
    fun map(deviceModelId: String): SourceType?
}
