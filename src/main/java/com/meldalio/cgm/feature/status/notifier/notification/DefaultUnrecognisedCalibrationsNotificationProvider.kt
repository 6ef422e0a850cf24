/*
 * Builds the warning shown when unrecognised calibrations are detected: a fixed localized title
 * and intro text, a warning icon, the Info group and a single check-calibrations action label. The
 * single method keeps no state and only returns NotificationData, leaving posting and any intents
 * to the code that receives it.
 */
package com.meldalio.cgm.feature.status.notifier.notification

import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.UnrecognisedCalibrationsNotificationProvider
import com.meldalio.notification.api.NotificationAction
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.action
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.group
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider

class DefaultUnrecognisedCalibrationsNotificationProvider(
    private val resourceProvider: ResourceProvider,
) : UnrecognisedCalibrationsNotificationProvider {
    override fun unrecognisedCalibrationsDetected(
        calibrationIds: List<CgmCalibrationId>,
    ): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_unexpectedCalibrations)
        val description = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_unexpectedCalibrations_details_intro)
        return buildNotification(CgmChannel.Calibrations) {
            // Neither a swipe nor a tap clears it, so it stays until the app removes it. Among the
            // Calibrations-channel notifications in this package, only this one uses the warning
            // icon.
            nonDismissible()
            nonAutoCancelable()
            content(title, description)
            // The intro text is reused as the expanded big-text body.
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_warning)
            category("status")
            group(CgmNotificationGroups.Info.groupKey)
            action(
                NotificationAction(
                    resourceProvider.getString(
                        com.meldalio.cgm.common.strings.R.string.CGM_checkCalibrations,
                    ),
                ),
            )
        }
    }
}
