/*
 * Builds the notification that reports an interrupted injection data transfer, posted on the
 * Therapy channel of the logbook with the app name as its headline.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

fun buildSyncErrorNotification(resourceProvider: ResourceProvider): NotificationData {
    val headline = resourceProvider.getString(R.string.meldaLioAppName)
    val body = resourceProvider.getString(R.string.injectionsMissingDataTransferInterrupted)
    return buildNotification(LogbookNotificationChannel.Therapy) {
        title(headline)
        text(body)
        // Repeats the body and headline for the expanded style, so the collapsed and expanded
        // forms carry the same strings.
        bigText(body, headline)
    }
}
