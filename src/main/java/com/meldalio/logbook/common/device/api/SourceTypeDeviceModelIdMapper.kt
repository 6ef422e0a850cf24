/*
 * Fun interface mapping a SourceType to a device model id string or null, so a lambda can
 * implement it.
 */
package com.meldalio.logbook.common.device.api

import com.quanoto.rmf.dawn.datapoint.SourceType

fun interface SourceTypeDeviceModelIdMapper {
    fun map(sourceType: SourceType): String?
}
