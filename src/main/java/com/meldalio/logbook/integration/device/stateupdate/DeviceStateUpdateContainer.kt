/*
 * Ties the enabled-state observers for devices and pumps to the app's foreground state. While the
 * app is in the foreground both observers run, and when it leaves the foreground both are stopped.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver
import com.meldalio.logbook.common.applifecycleobserver.foregroundChanges
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceStateUpdateContainer @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val devicesEnabledStateObserver: DevicesEnabledStateObserver,
    private val pumpsEnabledStateObserver: PumpsEnabledStateObserver,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Each call launches another collector in ioCoroutineScope, which lives as long as that scope
     * does.
     */
    fun startObserving() {
        appActivationObserver.foregroundChanges()
            .onEach { isForegroundActive ->
                if (isForegroundActive) {
                    // Devices start before pumps here, and on stop they end in the same order.
                    devicesEnabledStateObserver.start()
                    pumpsEnabledStateObserver.start()
                } else {
                    devicesEnabledStateObserver.stop()
                    pumpsEnabledStateObserver.stop()
                }
            }
            .launchIn(ioCoroutineScope)
    }
}
