package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService

/**
 * Starts the device, pump and CGM enabled state observers while the app is in the
 * foreground and stops them when it leaves the foreground.
 *
 * @see [DevicesEnabledStateObserver]
 * @see [PumpsEnabledStateObserver]
 * @see [CgmsEnabledStateObserver]
 */
class DeviceStateUpdateAppService(
    private val appActivationObserver: AppActivationObserver,
    private val devicesEnabledStateObserver: DevicesEnabledStateObserver,
    private val pumpsEnabledStateObserver: PumpsEnabledStateObserver,
    private val cgmsEnabledStateObserver: CgmsEnabledStateObserver,
) : AppService {

    override suspend fun start() {
        // Suspends while the foreground flow emits. True starts all three observers and false
        // stops them, so they run only while the app is in the foreground.
        appActivationObserver.foregroundChanges.collect { isForeground ->
            if (isForeground) {
                devicesEnabledStateObserver.start()
                pumpsEnabledStateObserver.start()
                cgmsEnabledStateObserver.start()
            } else {
                devicesEnabledStateObserver.stop()
                pumpsEnabledStateObserver.stop()
                cgmsEnabledStateObserver.stop()
            }
        }
    }
}
