/*
 * Extension helpers on the server's Memory that check for and end device-specific alert periods at
 * a given Runtime. Memory is handled immutably: a reset returns a modified copy rather than
 * changing the receiver.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.server.time.Runtime

fun ContinuousGlucoseMonitoringServerApplication.Memory.copyAndResetDeviceSpecificAlert(at: Runtime): ContinuousGlucoseMonitoringServerApplication.Memory {
    // If no period contains the time, the same instance is returned unchanged.
    if (!deviceSpecificAlertSet(at)) return this
    // Periods that contain the given time are cut off at that time
    val updatedAlertPeriods = deviceSpecificAlerts.map { setPeriod ->
        if (at in setPeriod) {
            // For example, a period 10..50 reset at 30 becomes 10..30, while periods that do not
            // contain 30 are kept as they are.
            setPeriod.start..at
        } else {
            setPeriod
        }
    }
    return copy(deviceSpecificAlerts = updatedAlertPeriods)
}

fun ContinuousGlucoseMonitoringServerApplication.Memory.deviceSpecificAlertSet(at: Runtime): Boolean {
    return deviceSpecificAlerts.find { at in it } != null
}
