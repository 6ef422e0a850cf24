package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.entity.cgm.CgmId

/**
 * Interface of a factory that creates and shows the Night Low Notification.
 */
interface NotificationFactory {
    /**
     * Suspending, so it must be called from within a coroutine.
     */
    suspend fun showNotification(result: NightLowValue, cgmId: CgmId)
}
