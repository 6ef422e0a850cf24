/*
 * Builds notifications for pen messages. Only SyncError has one: it goes on the therapy channel,
 * with the app name as title and a transfer-interrupted message as text.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationFactory
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

class DefaultPenNotificationFactory(
    private val resourceProvider: ResourceProvider
) : PenNotificationFactory {

    /**
     * Both strings are read on each call. The same text fills the collapsed line and the expanded
     * big-text style, and the title is repeated in the big-text style.
     */
    private fun getSyncErrorNotification(): NotificationData {
        val title = resourceProvider.getString(R.string.meldaLioAppName)
        val text = resourceProvider.getString(R.string.injectionsMissingDataTransferInterrupted)
        return buildNotification(LogbookNotificationChannel.TherapyChannel) {
            title(title)
            text(text)
            bigText(text, title)
        }
    }

    /**
     * Any message type other than SyncError throws IllegalArgumentException, so callers may only
     * pass SyncError. deviceId is not used.
     */
    override fun createPenMessageNotification(penMessageType: PenMessageType, deviceId: DeviceId): NotificationData {
        return when (penMessageType) {
            PenMessageType.SyncError -> getSyncErrorNotification()
            else -> throw IllegalArgumentException("There's no notification for $penMessageType")
        }
    }
}
