/*
 * Device type for blood pressure monitors. It narrows the model identifier and adds a mutable
 * displayUnit that callers can set.
 */
package com.meldalio.logbook.common.bloodpressuremonitor.api.devicestore

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

interface BloodPressureMonitorDevice : Device {
    override val modelIdentifier: DeviceModel

    var displayUnit: BloodPressureUnit
}
