/*
 * Starts the device and CGM enabled-state observers whenever the app comes to the foreground and
 * stops both when it leaves, following each foreground change.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart

class DeviceStateUpdateUserService(
    private val appActivationObserver: AppActivationObserver,
    private val devicesEnabledStateObserver: DevicesEnabledStateObserver,
    private val cgmsEnabledStateObserver: CgmsEnabledStateObserver,
) : UserServiceStart {

    override suspend fun start() {
        // collect keeps start() suspended until the foreground flow completes.
        appActivationObserver.foregroundChanges.collect { isForeground ->
            if (isForeground) {
                devicesEnabledStateObserver.start()
                cgmsEnabledStateObserver.start()
            } else {
                devicesEnabledStateObserver.stop()
                cgmsEnabledStateObserver.stop()
            }
        }
    }
}
