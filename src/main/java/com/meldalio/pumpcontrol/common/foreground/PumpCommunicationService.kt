/*
 * Foreground service that hands each binding caller a new ForegroundBinder wrapping itself, and on
 * clean-up cancels the notification of every channel in ALL_PUMP_CHANNELS.
 */
package com.meldalio.pumpcontrol.common.foreground

import android.content.Intent
import com.meldalio.foreground.ForegroundBinder
import com.meldalio.foreground.TypeSafeService
import com.meldalio.notification.android.Notifier
import com.meldalio.pumpcontrol.common.notification.ALL_PUMP_CHANNELS

class PumpCommunicationService : TypeSafeService<ForegroundBinder>() {
    // Android's "connected device" foreground service type
    override val serviceType: Int
        get() = 16

    override fun cleanUp() {
        ALL_PUMP_CHANNELS.forEach { Notifier.cancel(it) }
    }

    override fun onBind(intent: Intent?): ForegroundBinder {
        return ForegroundBinder(this)
    }
}
