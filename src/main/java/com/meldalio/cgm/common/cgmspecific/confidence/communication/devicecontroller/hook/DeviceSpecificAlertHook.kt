/*
 * As a pre-connection hook action, reads the CGM status and, when a device-specific alert is set
 * while the session is not stopped, resets the alert and reports the device's serial number
 * through the log's non-fatal crash channel.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook

import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.monitoring.log.Log

class DeviceSpecificAlertHook : PreConnectionHook {

    override suspend fun preConnectionAction(controller: ConfidenceController) {
        val cgm = controller.cgm
        val status = cgm.readCgmStatus()
        // A stopped session leaves the alert untouched.
        if (status.sensorStatus.contains(Status.DEVICE_SPECIFIC_ALERT) &&
            !status.sensorStatus.contains(Status.SESSION_STOPPED)
        ) {

            // Clear the alert on the device and report which device had it set.
            cgm.resetDeviceSpecificAlert()
            val serialNumber = controller.dis.readSerialNumber()
            Log.logNonFatalCrash("Device Specific Alert cleared on device $serialNumber! Tracking was removed in ACGM-1242.")
        }
    }
}
