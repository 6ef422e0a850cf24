package com.meldalio.logbook.common.device.api.type

import com.meldalio.logbook.common.device.api.DeviceType

/**
 * A device type identifying Pump devices.
 */
object Pump : DeviceType
