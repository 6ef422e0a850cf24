/*
 * Singleton DeviceType marker for blood pressure monitors, with no members of its own.
 */
package com.meldalio.logbook.common.device.api.type

import com.meldalio.logbook.common.device.api.DeviceType

object BloodPressureMonitor : DeviceType
