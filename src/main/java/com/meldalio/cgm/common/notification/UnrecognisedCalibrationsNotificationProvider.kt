/*
 * Contract that turns a list of calibration ids into one NotificationData about unrecognised
 * calibrations.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.notification.api.NotificationData

interface UnrecognisedCalibrationsNotificationProvider {
    fun unrecognisedCalibrationsDetected(calibrationIds: List<CgmCalibrationId>): NotificationData
}
