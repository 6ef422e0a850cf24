/*
 * Base for the app's push notifications. It supplies a freshly preconfigured builder and a helper
 * that plays a sound and then posts the notification. It also builds the tap PendingIntent,
 * copying the push's "campaign" extra onto it. Subclasses only decide the content, the target
 * intent and the notification id.
 */
package com.meldalio.logbook.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.meldalio.android.util.SoundUtil
import com.meldalio.logbook.R

abstract class LogbookNotification(private val context: Context, private val extras: Bundle) {

    abstract fun displayNotification()

    /**
     * The getter creates a new builder on each access, so the setters one subclass applies never
     * carry over to another notification. The vibration pattern alternates a 300 ms wait and a 300
     * ms vibration, twice.
     */
    protected val baseNotification: Notification.Builder
        get() = Notification.Builder(context)
                .setSmallIcon(R.drawable.push_notification_monster)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(300, 300, 300, 300))
                .setOngoing(false)

    /**
     * Posting with an id that is already showing replaces that notification.
     */
    protected fun sendPushNotification(id: Int, notification: Notification) {
        SoundUtil.playSound(context, R.raw.x_select_notifications_25)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    /**
     * Uses request code 0 with FLAG_CANCEL_CURRENT. A matching PendingIntent, matched by component
     * and action but not by extras, is cancelled and recreated, so the newest campaign value
     * applies.
     */
    protected fun createPendingIntent(intent: Intent): PendingIntent {
        intent.putExtra(CAMPAIGN_ID, extras.getString(CAMPAIGN_ID))
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    companion object {

        private val CAMPAIGN_ID = "campaign"
    }
}
