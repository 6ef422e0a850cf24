/*
 * Declares a single entry point for acting on a received Firebase RemoteMessage.
 */
package com.meldalio.logbook.common.notification.remote

import com.google.firebase.messaging.RemoteMessage

interface RemoteNotificationHandler {
    fun handle(message: RemoteMessage)
}
