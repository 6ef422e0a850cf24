package com.meldalio.logbook.common.device.api

import datamodel.SourceType2

interface DeviceModelIdSourceTypeMapper {
    /**
     * Null when the model id has no matching source type.
     */
    fun map(deviceModelId: String): SourceType2?
}
