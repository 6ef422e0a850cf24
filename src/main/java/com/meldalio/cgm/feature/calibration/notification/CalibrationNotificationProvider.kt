/*
 * A contract for building the two calibration notifications, one at start and one while a value
 * awaits confirmation.
 */
package com.meldalio.cgm.feature.calibration.notification

import com.meldalio.cgm.feature.calibration.data.CalibrationValueStrings
import com.meldalio.foreground.AddressableNotification

interface CalibrationNotificationProvider {
    fun calibrationStarted(): AddressableNotification
    fun waitingForConfirmation(calibrationValueStrings: CalibrationValueStrings): AddressableNotification
}
