/*
 * Wraps one calibration write as a callable object: invoking it suspends until the controller's
 * cgm has been handed the calibration given at construction.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

internal class ConfidenceMeasurementServiceSendCalibration2(
    private val controller: ConfidenceController,
    private val calibration: Calibration
) {
    suspend operator fun invoke() {
        controller.cgm.setCalibrationValue(calibration)
    }
}
