/*
 * Builds and posts a plain text notification. Tapping it opens a URL taken from the payload data,
 * or a fixed deep link when the payload has none.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meldalio.logbook.R
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory

class BasicNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val text: String,
    private val title: String? = null,
    private val data: Map<String, String> = mapOf(),
    override val tag: String = TAG
) : LogbookNotification(context, notificationIdFactory, data) {

    companion object {
        private const val TAG = "BasicNotification"
        private const val OPEN_URL_ID = "openURL"
        private const val COMPANION_HOME_URL = "meldalio-companion://com.meldalio.companion/home/"
    }

    override fun displayNotification() {
        // A payload without the openURL key, for example an empty map, opens the default deep link
        // instead.
        val openURL = data[OPEN_URL_ID] ?: COMPANION_HOME_URL
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(openURL))

        // A null or blank title, such as "  ", is replaced by the app name string, while the text
        // is shown as given.
        val notification = getBaseNotification()
            .setContentIntent(createPendingIntent(intent))
            .setContentTitle(
                if (title.isNullOrBlank()) context.getString(R.string.logbookAppName) else title
            )
            .setContentText(text)
            .build()
        sendPushNotification(notification)
    }
}
