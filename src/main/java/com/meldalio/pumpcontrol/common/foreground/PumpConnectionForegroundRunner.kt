/*
 * Suspending contract for keeping a pump connection in the foreground under a tag: start with a
 * notification, update it, then stop, optionally posting an end notification and returning a
 * handle to cancel it.
 */
package com.meldalio.pumpcontrol.common.foreground

import com.meldalio.foreground.ForegroundTag

interface PumpConnectionForegroundRunner {
    suspend fun startForeground(
        tag: ForegroundTag,
        foregroundNotification: AddressableNotification
    )

    suspend fun updateNotification(
        tag: ForegroundTag,
        updatedNotification: AddressableNotification
    )

    suspend fun stopForeground(
        tag: ForegroundTag,
        endNotification: AddressableNotification? = null,
    ): NotificationCancelHandle?
}
