/*
 * Singleton DeviceType marker for body weight scales, with no members of its own.
 */
package com.meldalio.logbook.common.device.api.type

import com.meldalio.logbook.common.device.api.DeviceType

object BodyWeightScale : DeviceType
