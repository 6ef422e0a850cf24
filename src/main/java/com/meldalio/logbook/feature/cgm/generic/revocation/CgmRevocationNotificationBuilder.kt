/*
 * Builds the data for the sensor-disabled notification, which is posted on the Connections
 * channel. The title and description come from string resources. The description is used both as
 * the collapsed text and as the expanded big text, with the title repeated there.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringsR

class CgmRevocationNotificationBuilder(
    private val resourceProvider: ResourceProvider,
) {

    fun buildNotification(): NotificationData {
        val title = resourceProvider.getString(StringsR.string.sensor_disabled_notification_title)
        val description = resourceProvider.getString(StringsR.string.sensor_disabled_notification_description)
        return buildNotification(LogbookNotificationChannel.Connections) {
            title(title)
            text(description)
            bigText(description, title)
            largeIcon(R.drawable.notification_error_cgm)
            // The notification is built as non-dismissible and non-auto-cancelable.
            // CgmRevocationNotificationHandler.cancelNotification removes it by id.
            nonDismissible()
            nonAutoCancelable()
        }
    }
}
