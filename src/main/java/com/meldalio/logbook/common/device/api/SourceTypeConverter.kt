/*
 * Turns a source type string into a DeviceModel or null, and tests whether a source type is a pen;
 * isPen also accepts null.
 */
package com.meldalio.logbook.common.device.api

interface SourceTypeConverter {

    fun toDeviceModel(sourceType: String): DeviceModel?

    fun isPen(sourceType: String?): Boolean
}
