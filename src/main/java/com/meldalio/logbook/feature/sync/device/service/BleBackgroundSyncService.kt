/*
 * Supplies a bound service that returns a ForegroundBinder wrapping itself, so foreground work for
 * Bluetooth device connections can run in it.
 */
package com.meldalio.logbook.feature.sync.device.service

import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
import com.meldalio.foreground.ForegroundBinder
import com.meldalio.foreground.TypeSafeService

@Deprecated("Once the Permanent foreground service is enabled for everybody and not based on a feature switch as it is now, this can be removed")
class BleBackgroundSyncService : TypeSafeService<ForegroundBinder>() {

    override fun onBind(intent: Intent?): ForegroundBinder {
        return ForegroundBinder(this)
    }

    /**
     * Recent Android versions require a foreground service to declare its type, and this service
     * reports the connected-device type.
     */
    override val serviceType: Int
        get() = FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
}
