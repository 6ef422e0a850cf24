/*
 * Passes incoming Firebase messages to Braze when they are Braze pushes, and reports whether Braze
 * handled them.
 */
package com.meldalio.logbook.feature.braze

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

internal class BrazeFirebaseRemoteMessageHandler(
    private val context: Context
) {

    /**
     * A null or non-Braze message yields false; otherwise Braze's own result is returned.
     */
    fun handle(remoteMessage: RemoteMessage?): Boolean {
        return if (remoteMessage == null) {
            false
        } else if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                context.applicationContext,
                remoteMessage
            )
        } else {
            false
        }
    }
}
