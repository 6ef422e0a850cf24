/*
 * Marks a device as a blood pressure monitor whose display unit can change or be null.
 */
package com.meldalio.logbook.common.devicestore.api.trait

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

interface BloodPressureMonitorDevice : Device {
    var displayUnit: BloodPressureUnit?
}
