/*
 * Opens the pump hub for the stored pump. It checks that a pump is saved, then takes the first
 * PumpDevice from the device store and the current activity, and passes both to PumpControl.
 */
package com.meldalio.logbook.feature.pump.generic.integration.launcher

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

class DefaultPumpHubLauncher(
    private val pumpControl: PumpControl,
    private val deviceStore: DeviceStore,
    private val activityProvider: CurrentActivityProvider
) : PumpHubLauncher {

    override fun launchPumpHub() {
        require(deviceStore.isPumpSavedBlocking())
            { "Pump hub was launched, although no pump is stored." }
        // If several pumps are stored, only the first in the store's returned order is used.
        val pumpDevice =
            deviceStore.devicesBlocking().filterIsInstance<PumpDevice>().first()
        // This throws IllegalArgumentException when there is no current activity, before
        // PumpControl is called.
        val activity = requireNotNull(activityProvider.currentActivity)
            { "Current activity can't be null" }
        pumpControl.launchPumpHub(activity, pumpDevice.pumpId)
    }
}
