/*
 * Single-method handle for cancelling one notification; DefaultNotificationCancelHandle cancels by
 * id.
 */
package com.meldalio.pumpcontrol.common.foreground

interface NotificationCancelHandle {
    fun cancel()
}
