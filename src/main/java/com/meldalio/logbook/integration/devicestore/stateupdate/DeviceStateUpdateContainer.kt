/*
 * Ties device and pump state observation to whether the app is in the foreground. After
 * startObserving runs, each foreground change starts both observers and each move to the
 * background stops both, on the IO coroutine scope.
 */
package com.meldalio.logbook.integration.devicestore.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.appactivationobserver.AppActivationObserver
import com.meldalio.logbook.common.appactivationobserver.foregroundChanges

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
     * Each call launches another collector that lives as long as the IO scope. Two calls would
     * start and stop both observers twice per change.
     */
    fun startObserving() {
        appActivationObserver.foregroundChanges().onEach { isForeground ->
            if (isForeground) {
                devicesEnabledStateObserver.start()
                pumpsEnabledStateObserver.start()
            } else {
                devicesEnabledStateObserver.stop()
                pumpsEnabledStateObserver.stop()
            }
        }.launchIn(ioCoroutineScope)
    }
}
