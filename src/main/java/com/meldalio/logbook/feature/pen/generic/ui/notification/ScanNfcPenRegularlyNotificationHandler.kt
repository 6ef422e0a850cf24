/*
 * Posts and cancels a single reminder notification in the Connections channel. A tap opens the
 * sync help deep link, which goes back to Home.
 */
package com.meldalio.logbook.feature.pen.generic.ui.notification

import android.app.PendingIntent
import android.content.Context
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.strings.R
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import com.meldalio.resources.tools.ResourceProvider

class ScanNfcPenRegularlyNotificationHandler(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Cancels by the shared id, so it removes whichever reminder is currently shown.
     */
    fun cancelNotification() {
        Notifier.cancel(NOTIFICATION_ID)
    }

    fun showNotification() {
        val title = resourceProvider.getString(R.string.scanPen)
        val message = resourceProvider.getString(R.string.ScanRegularly)

        val deepLink = RalneNexSyncHelpDeepLink.Sync(RalneNexSyncHelpDeepLink.BackAction.Home)
        // The same message serves as the short text and as the expanded big text, with the title
        // repeated for the expanded view.
        val notification = buildNotification(LogbookNotificationChannel.Connections) {
            title(title)
            text(message)
            bigText(message, title)
        }
        // NOTIFICATION_ID is both the notification id and the PendingIntent request code. A repeat
        // notify therefore replaces the earlier notification, and FLAG_CANCEL_CURRENT replaces its
        // PendingIntent.
        Notifier.notify(
            NOTIFICATION_ID,
            notification,
            PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                deepLink.intent(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
            ),
        )
    }

    private companion object {
        const val NOTIFICATION_ID = 3142
    }
}
