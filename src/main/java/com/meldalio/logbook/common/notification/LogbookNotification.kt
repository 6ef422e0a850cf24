/*
 * Provides the shared base for app notifications built from a push payload map. Subclasses supply
 * a tag and displayNotification(). They start from baseNotification, whose channel, icon, colour,
 * vibration and sound are fixed here and whose channel comes from the payload. They attach
 * PendingIntents that carry the notification type, then post through sendPushNotification.
 */
package com.meldalio.logbook.common.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.meldalio.logbook.common.extension.android.uriFromResId
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory

abstract class LogbookNotification(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
) {

    /**
     * The extra is added only when absent, so a type the caller set is kept; otherwise the
     * subclass tag is used.
     */
    private fun addNotificationTypeExtra(intent: Intent): Intent {
        if (!intent.hasExtra(EXTRA_PUSH_NOTIFICATION_TYPE)) {
            intent.putExtra(EXTRA_PUSH_NOTIFICATION_TYPE, this.tag)
        }
        return intent
    }

    /**
     * The request code is always 0, so with FLAG_CANCEL_CURRENT a new PendingIntent for an equal
     * intent cancels the one held by an earlier notification.
     */
    protected fun createPendingIntent(intent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            context,
            REQUEST_MAIN_ACTIVITY,
            addNotificationTypeExtra(intent),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * Offsetting the request code by uniqueId gives each id its own PendingIntent. For example,
     * uniqueId 42 gives code 42, and Int.MAX_VALUE wraps to 0.
     */
    protected fun createPermanentPendingIntent(intent: Intent, uniqueId: Int): PendingIntent {
        return PendingIntent.getActivity(
            context,
            (uniqueId + REQUEST_MAIN_ACTIVITY) % Int.MAX_VALUE,
            addNotificationTypeExtra(intent),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    abstract fun displayNotification()

    abstract val tag: String

    protected val baseNotification: NotificationCompat.Builder
        get() {
            // The channel id comes from the payload's "channel" entry, and parse receives null
            // when that key is missing.
            val channel = LogbookNotificationChannel.parse(data[CHANNEL]).id
            return NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.ic_recent_tasks)
                .setColor(ContextCompat.getColor(context, com.meldalio.resources.colors.R.color.mybrand))
                .setAutoCancel(true)
                .setVibrate(longArrayOf(300, 300, 300, 300))
                .setOngoing(false)
                .setSound(
                    context.uriFromResId(R.raw.x_select_notifications_25),
                    AudioManager.STREAM_NOTIFICATION
                )
        }

    protected fun sendPushNotification(notification: Notification) {
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)
        // Each notification gets its id from the factory. If the NotificationManager is
        // unavailable, nothing is posted.
        notificationManager?.notify(notificationIdFactory.createNotificationId(), notification)
    }

    companion object {
        private const val CHANNEL = "channel"
        const val EXTRA_PUSH_NOTIFICATION_TYPE = "pushNotificationType"
        private const val REQUEST_MAIN_ACTIVITY = 0
    }
}
