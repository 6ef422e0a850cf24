/*
 * Builds the sensor error notifications for the CGM sensor-errors channel. Each method loads a
 * title and a description from string resources and passes them to buildNotification with the same
 * setup: non-dismissible, not auto-cancelled, big-text style, call category and the error group.
 * The three in-use errors use the warning icon. The two end-of-life cases switch to the error icon
 * and add a replace-sensor action.
 */
package com.meldalio.cgm.feature.status.notifier.notification

import androidx.core.app.NotificationCompat
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.ErrorNotificationProvider
import com.meldalio.cgm.common.strings.R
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

/**
 * Needs only resourceProvider; every method looks its strings up again on each call.
 */
internal class DefaultErrorNotificationProvider(
    private val resourceProvider: ResourceProvider
): ErrorNotificationProvider {

    override fun inUseErrorTooCold(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorTooCold_title)
        val message = resourceProvider.getString(R.string.CGM_sensorTooCold_description)
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            content(title, message)
            // The description is passed again as big text, so the expanded notification can show
            // it in full rather than only the collapsed line.
            type(NotificationType.BigText(message))
            largeIcon(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
            // Android's call category, not an error or status one, is what the system sees when
            // ranking and filtering this notification.
            category(NotificationCompat.CATEGORY_CALL)
            // Shares the Error group key with the other four builders here, so their notifications
            // can be bundled together.
            group(CgmNotificationGroups.Error.groupKey)
        }
    }

    /**
     * Same layout as the too-cold case; only the two string resources differ.
     */
    override fun inUseErrorTooHot(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorTooHot_title)
        val message = resourceProvider.getString(R.string.CGM_sensorTooHot_description)
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
            category(NotificationCompat.CATEGORY_CALL)
            group(CgmNotificationGroups.Error.groupKey)
        }
    }

    /**
     * Differs from the temperature cases only in its strings, which come from the stopped-working
     * resources.
     */
    override fun inUseErrorUnknown(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_title)
        val message = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_description)
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_warning)
            category(NotificationCompat.CATEGORY_CALL)
            group(CgmNotificationGroups.Error.groupKey)
        }
    }

    /**
     * Unlike the in-use errors, end-of-life notifications carry an action and use the error icon
     * instead of the warning icon.
     */
    override fun endOfLifeRegular(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorExpired_title)
        val message = resourceProvider.getString(R.string.CGM_sensorExpired_description)
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            // The action is built with only a title, reusing the replace-sensor string; no intent
            // or handler is set on it here.
            action(NotificationAction(title = resourceProvider.getString(R.string.CGM_replaceSensor)))
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_error)
            category(NotificationCompat.CATEGORY_CALL)
            group(CgmNotificationGroups.Error.groupKey)
        }
    }

    /**
     * Identical to endOfLifeRegular apart from the stopped-working title and description.
     */
    override fun endOfLifeFault(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorStoppedWorking_title)
        val message = resourceProvider.getString(R.string.CGM_sensorStoppedWorking_description)
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            action(NotificationAction(title = resourceProvider.getString(R.string.CGM_replaceSensor)))
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(com.meldalio.cgm.common.drawables.R.drawable.cgm_notification_error)
            category(NotificationCompat.CATEGORY_CALL)
            group(CgmNotificationGroups.Error.groupKey)
        }
    }
}
