/*
 * Builds the two calibration notifications on the Calibrations channel. Each public method first
 * resolves its text through ResourceProvider. It then passes that text to a private
 * NotificationData extension, which sets the title and the flags, category and group shared with
 * the other builder. The result is wrapped in an AddressableNotification. Only the
 * calibration-started notification carries a destination route.
 */
package com.meldalio.cgm.feature.calibration.notification

import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.calibration.data.CalibrationValueStrings
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.NotificationDestination
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.group
import com.meldalio.notification.api.indeterminateProgress
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

class DefaultCalibrationNotificationProvider(
    private val resourceProvider: ResourceProvider,
) : CalibrationNotificationProvider {

    override fun calibrationStarted(): AddressableNotification {

        // The text is resolved before buildNotification is called, so the builder lambda only
        // applies an already-formatted string.
        val content = resourceProvider.getString(R.string.CGM_calibration_verification)
        val data = buildNotification(
            CgmChannel.Calibrations,
        ) {
            buildCalibrationStarted(
                content = content,
            )
        }
        // Targets the "/cgmgc/root" route with a null second argument. The third
        // AddressableNotification argument is also null.
        return AddressableNotification(data, NotificationDestination("/cgmgc/root", null), null)
    }

    override fun waitingForConfirmation(calibrationValueStrings: CalibrationValueStrings): AddressableNotification {
        // The glucoseConcentrationString from the caller is inserted as the format argument of the
        // waiting-for-confirmation text.
        val content = resourceProvider.getString(
            R.string.CGM_calibration_waitingForConfirmation,
            calibrationValueStrings.glucoseConcentrationString
        )
        val data = buildNotification(
            CgmChannel.Calibrations,
        ) {
            buildWaitingForConfirmation(
                content = content,
            )
        }
        // Unlike calibrationStarted, this one is built with a null destination.
        return AddressableNotification(data, null, null)
    }

    /**
     * The two builders currently set identical flags, category and group, and differ only in the
     * title passed in. A change made to one is not applied to the other.
     */
    companion object {
        private fun NotificationData.buildCalibrationStarted(
            content: String,
        ) {
            nonDismissible()
            nonAutoCancelable()
            indeterminateProgress()

            title(content)
            // Both notifications use the "status" category and the Ongoing group key shared
            // through CgmNotificationGroups.
            category("status")
            group(CgmNotificationGroups.Ongoing.groupKey)
        }

        private fun NotificationData.buildWaitingForConfirmation(
            content: String,
        ) {
            nonDismissible()
            nonAutoCancelable()
            indeterminateProgress()

            title(content)
            category("status")
            group(CgmNotificationGroups.Ongoing.groupKey)
        }
    }
}
