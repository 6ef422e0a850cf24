/*
 * Posts and cancels the sensor-disabled notification under one fixed NOTIFICATION_ID. Tapping the
 * notification opens the CGM revoke deep link, built with the argument false.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import android.app.PendingIntent
import android.content.Context
import com.meldalio.logbook.common.deeplink.CgmRevokeDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.notification.android.Notifier

class CgmRevocationNotificationHandler(
    private val context: Context,
    private val notificationBuilder: CgmRevocationNotificationBuilder,
) {

    fun cancelNotification() {
        Notifier.cancel(NOTIFICATION_ID)
    }

    fun showNotification() {
        // NOTIFICATION_ID is also used as the PendingIntent request code. Together with
        // FLAG_UPDATE_CURRENT, repeated posts reuse one matching PendingIntent.
        Notifier.notify(
            NOTIFICATION_ID,
            notificationBuilder.buildNotification(),
            PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                CgmRevokeDeepLink.intent(false),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private companion object {
        private const val NOTIFICATION_ID = 3152
    }
}
