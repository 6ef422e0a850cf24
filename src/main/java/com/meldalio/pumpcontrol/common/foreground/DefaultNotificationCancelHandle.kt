/*
 * Cancel handle bound to one notification id, which it cancels through Notifier when cancel is
 * called.
 */
package com.meldalio.pumpcontrol.common.foreground

import com.meldalio.notification.android.Notifier

class DefaultNotificationCancelHandle(private val id: Int) : NotificationCancelHandle {

    override fun cancel() {
        Notifier.cancel(id)
    }
}
