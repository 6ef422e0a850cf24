package com.meldalio.logbook.common.device.api

import datamodel.SourceType2

interface SourceTypeDeviceModelIdMapper {
    /**
     * Null when the source type has no device model id.
     */
    fun map(sourceType: SourceType2): String?
}
