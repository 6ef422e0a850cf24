/*
 * Builds and posts system notifications from a remote message's key-value data, with each subclass
 * supplying a tag and its own displayNotification. A subclass can start from getBaseNotification
 * for the channel and shared styling, pass its tap target through createPendingIntent, which
 * stamps the tag into the intent, and post the result with sendPushNotification.
 */
package com.meldalio.logbook.common.notification.remote

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.core.app.NotificationCompat
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.notification.android.internal.stableUriFromRawRes

abstract class RemoteNotification(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
) {
    abstract val tag: String

    /**
     * Keeps any type extra the caller already set, so only intents without one receive this
     * instance's tag.
     */
    private fun Intent.addNotificationTypeExtra(): Intent {
        if (!hasExtra(EXTRA_PUSH_NOTIFICATION_TYPE)) {
            putExtra(EXTRA_PUSH_NOTIFICATION_TYPE, tag)
        }
        return this
    }

    /**
     * Every call shares request code 0, so with FLAG_CANCEL_CURRENT a new PendingIntent for an
     * equivalent intent cancels the one handed out earlier, and an older notification still
     * holding it stops launching.
     */
    fun createPendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context,
            REQUEST_MAIN_ACTIVITY,
            intent.addNotificationTypeExtra(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    abstract suspend fun displayNotification()

    /**
     * The channel id comes from the message's "channel" entry; when that key is absent, parse
     * receives null.
     */
    suspend fun getBaseNotification(): NotificationCompat.Builder = NotificationCompat.Builder(
        context,
        LogbookNotificationChannel.parse(data[CHANNEL]).id
    ).apply {
        setSmallIcon(com.meldalio.logbook.common.notification.R.drawable.ic_recent_tasks)
        setColor(context.getColor(com.meldalio.resources.colors.R.color.mybrand))
        setAutoCancel(true)
        // The pattern alternates off and on: wait 300 ms, vibrate 300 ms, pause 300 ms, vibrate
        // 300 ms.
        setVibrate(longArrayOf(300, 300, 300, 300))
        setOngoing(false)
        setSound(
            context.stableUriFromRawRes(com.meldalio.logbook.common.notification.R.raw.x_select_notifications_25),
            AudioManager.STREAM_NOTIFICATION
        )
    }

    fun sendPushNotification(notification: Notification) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        // If the notification service is unavailable, the notification is dropped without any
        // error.
        notificationManager?.notify(notificationIdFactory.createNotificationId(), notification)
    }

    companion object {
        const val CHANNEL = "channel"
        const val EXTRA_PUSH_NOTIFICATION_TYPE = "pushNotificationType"

        private const val REQUEST_MAIN_ACTIVITY: Int = 0
    }
}
