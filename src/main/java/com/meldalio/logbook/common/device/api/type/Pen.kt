/*
 * Singleton DeviceType marker for pens, with no members of its own.
 */
package com.meldalio.logbook.common.device.api.type

import com.meldalio.logbook.common.device.api.DeviceType

object Pen : DeviceType
