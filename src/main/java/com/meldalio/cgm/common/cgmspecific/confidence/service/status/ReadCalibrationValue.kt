/*
 * Reads one calibration record, chosen by its record number, through the controller's cgm object,
 * suspending until it returns.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration

private suspend fun ReadCalibrationValue(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController, calibrationRecord: UShort): Calibration {
    return controller.cgm.getCalibrationValue(calibrationRecord)
}
