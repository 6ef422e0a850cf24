/*
 * Builds and posts a plain text push notification using the base builder and sending logic
 * inherited from RemoteNotification. The tap action comes from the data map: an "openURL" entry
 * opens that address through a view intent, and without it the home deep link is used.
 */
package com.meldalio.logbook.integration.notification

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.remote.RemoteNotification
import com.meldalio.logbook.common.strings.R

internal class BasicNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val text: String,
    private val title: String? = null,
    private val data: Map<String, String> = mapOf(),
    override val tag: String = TAG,
) : RemoteNotification(context, notificationIdFactory, data) {

    override suspend fun displayNotification() {
        // The branch depends only on whether the key is present; the value is parsed as given,
        // with no validation.
        val openUrl = data[OPEN_URL_ID]
        val intent = if (openUrl != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(openUrl))
        } else {
            HomeDeepLink.intent()
        }

        // Falls back to the app name when no title is given
        val notification = getBaseNotification()
            .setContentIntent(createPendingIntent(intent))
            .setContentTitle(if (!title.isNullOrBlank()) title else context.getString(R.string.logbookAppName))
            .setContentText(text)
            .build()
        sendPushNotification(notification)
    }

    companion object {
        private const val TAG = "BasicNotification"

        /**
         * This key is public so callers that build the data map write the same key that
         * displayNotification reads.
         */
        const val OPEN_URL_ID = "openURL"
    }
}
