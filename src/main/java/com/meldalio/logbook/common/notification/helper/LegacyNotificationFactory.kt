/*
 * Declares a contract that turns a RemoteMessage into a LogbookNotification, or null when none
 * results.
 */
package com.meldalio.logbook.common.notification.helper

import com.google.firebase.messaging.RemoteMessage
import com.meldalio.logbook.common.notification.LogbookNotification

interface LegacyNotificationFactory {
    fun create(message: RemoteMessage): LogbookNotification?
}
