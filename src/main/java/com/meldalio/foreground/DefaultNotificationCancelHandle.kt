/*
 * Holds one notification id and, on cancel, passes it to Notifier.cancel.
 */
package com.meldalio.foreground

import com.meldalio.notification.android.Notifier

class DefaultNotificationCancelHandle(private val id: Int) : NotificationCancelHandle {
    override fun cancel() {
        Notifier.cancel(id)
    }
}
