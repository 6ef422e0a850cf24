/*
 * Displays a push message carried by CountlyPushWrapper by passing its title, body and original
 * payload to a BasicNotification.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import com.meldalio.logbook.common.countly.CountlyPushWrapper
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory

class CountlyNotification(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
    private val countlyMessage: CountlyPushWrapper.Message,
) : LogbookNotification(context, notificationIdFactory, data) {

    override val tag: String = TAG

    /**
     * A new BasicNotification is built on each call, reusing this context and id factory but
     * always passing this class's tag.
     */
    override fun displayNotification() {
        BasicNotification(
            context = context,
            notificationIdFactory = notificationIdFactory,
            text = countlyMessage.message,
            title = countlyMessage.title,
            data = data,
            tag = TAG
        ).displayNotification()
    }

    companion object {
        private const val TAG = "CountlyNotification"
    }
}
