/*
 * Creates a notification id by hashing a newly generated random UUID into an Int.
 */
package com.meldalio.logbook.common.notification

import java.util.UUID

class NotificationIdFactory
{
    fun createNotificationId(): Int
    {
        return UUID.randomUUID().hashCode()
    }
}
