/*
 * Shows a system notification on the Therapy channel for each target-range sync result that the
 * base listener's subscription delivers. The base class collects the observer's flow and calls
 * handleNotification once per item. This subclass picks a message from the result, builds an
 * auto-cancelling notification that opens the therapy settings screen when tapped, and posts it
 * through the NotificationManager.
 */
package com.meldalio.logbook.conditionalactions.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.DefaultCoroutineScope
import com.meldalio.logbook.R
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotification
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import com.meldalio.logbook.common.strings.R.string as CommonStrings

@Singleton
class BackgroundTargetRangeSyncListener @Inject constructor(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    conditionalActionObserver: ConditionalActionObserver,
    defaultCoroutineScope: DefaultCoroutineScope
) : BaseTargetRangeSyncListener(
    conditionalActionObserver,
    defaultCoroutineScope,
) {

    override fun handleNotification(notification: ConditionalActionNotification) {
        // The same non-negative id is used as the notification id and as the PendingIntent request
        // code, so notifications with different ids each keep their own content intent.
        val notificationId = abs(notificationIdFactory.createNotificationId())
        val messageRes = messageIdFromNotification(notification)
        val message = context.getString(messageRes)

        val builder = NotificationCompat.Builder(
            context,
            LogbookNotificationChannel.Therapy.id
        ).apply {
            // The notification is dismissed when tapped, and because it is not ongoing the user
            // can also swipe it away.
            setAutoCancel(true)
            setOngoing(false)
            setVibrate(VIBRATION_PATTERN)
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(context.getString(CommonStrings.app_name))
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            // FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the same request code
            // and intent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
            setContentIntent(
                PendingIntent.getActivity(
                    /* context = */ context,
                    /* requestCode = */ notificationId,
                    /* intent = */ SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy).intent(),
                    /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
        }
        val notification = builder.build()
        // This throws IllegalStateException if the service is unavailable, instead of silently
        // dropping the notification.
        val manager = checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
        manager.notify(notificationId, notification)
    }

    companion object {
        private const val NO_VIBRATION_MILLIS = 300L
        private const val VIBRATION_MILLIS = 300L
        /**
         * Android reads the pattern as alternating off and on durations in milliseconds, starting
         * with off. Here that is 300 off, 300 on, 300 off, 300 on: two short buzzes over 1.2
         * seconds.
         */
        private val VIBRATION_PATTERN = longArrayOf(
            NO_VIBRATION_MILLIS,
            VIBRATION_MILLIS,
            NO_VIBRATION_MILLIS,
            VIBRATION_MILLIS
        )
    }
}
