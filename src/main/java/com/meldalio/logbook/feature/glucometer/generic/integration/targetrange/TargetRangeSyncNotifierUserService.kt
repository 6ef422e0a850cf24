/*
 * Turns each event from the conditional-action observer into a notification on the therapy
 * channel. start suspends for as long as the observer's flow keeps emitting, and notify runs once
 * per event. It takes a fresh id, builds the notification content through configureNotification,
 * and attaches a pending intent that opens the therapy settings deep link. The same id serves as
 * both the notification id and the pending intent request code, so each event gets its own entry.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

import android.app.PendingIntent
import android.content.Context
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringR
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotification
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver
import com.meldalio.notification.android.Notifier
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.bigText
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.smallIcon
import com.meldalio.notification.api.text
import com.meldalio.notification.api.title
import kotlin.math.absoluteValue

class TargetRangeSyncNotifierUserService(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val conditionalActionObserver: ConditionalActionObserver,
) : UserServiceStart {
    override suspend fun start() {
        conditionalActionObserver.flow.collect { notification: ConditionalActionNotification ->
            notify(notification)
        }
    }

    private fun notify(notification: ConditionalActionNotification) {
        // The sign of the factory's id is dropped before it serves as notification id and request
        // code.
        val notificationId = notificationIdFactory.createNotificationId().absoluteValue
        val data = buildNotification(LogbookNotificationChannel.Therapy) {
            configureNotification(this@TargetRangeSyncNotifierUserService, notification, this)
        }
        val intent = SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy).intent()
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code before
        // creating this one, and FLAG_IMMUTABLE keeps the deep link intent from being altered by
        // the receiver.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
        )
        Notifier.notify(notificationId, data, pendingIntent)
    }

    companion object {
        private fun configureNotification(
            service: TargetRangeSyncNotifierUserService,
            notification: ConditionalActionNotification,
            data: NotificationData,
        ) {
            with(data) {
                autoCancelable()
                nonDismissible()
                smallIcon(R.drawable.ic_notification)
                val appName = service.context.getString(StringR.string.app_name)
                title(appName)
                // The text depends on the outcome: success uses the synced message, and failure
                // reuses the card's does-not-match headline. Because the when is an expression, it
                // must cover every notification subtype to compile.
                val text = service.context.getString(
                    when (notification) {
                        is ConditionalActionNotification.TargetRangeWriteSuccess ->
                            StringR.string.target_range_sync_notification_has_been_synced

                        is ConditionalActionNotification.TargetRangeWriteFailure ->
                            StringR.string.target_range_sync_card_does_not_match_headline
                    }
                )
                // The same string fills both the collapsed text and the expanded big-text style.
                text(text)
                bigText(text)
            }
        }
    }
}
