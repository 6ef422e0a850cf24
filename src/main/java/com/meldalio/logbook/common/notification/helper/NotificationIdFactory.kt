/*
 * Produces an Int notification id on each call by hashing a freshly generated random UUID.
 */
package com.meldalio.logbook.common.notification.helper

import java.util.UUID

class NotificationIdFactory {

    fun createNotificationId(): Int {
        return UUID.randomUUID().hashCode()
    }
}
