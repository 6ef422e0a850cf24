/*
 * A DeviceModel for pens that also exposes idProviderBaseType.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.logbook.common.device.api.DeviceModel

interface PenDeviceModel : DeviceModel {
    val idProviderBaseType: String
}
