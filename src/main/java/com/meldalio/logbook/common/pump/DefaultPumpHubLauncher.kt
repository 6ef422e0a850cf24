/*
 * Opens the pump hub for the stored pump, handing the pump control library the current activity
 * and the pump's id. It throws IllegalArgumentException when no pump is saved or no activity is
 * available.
 */
package com.meldalio.logbook.common.pump

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.devicestore.pump.pumpId
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

class DefaultPumpHubLauncher(
    private val pumpControl: PumpControl,
    private val connectedPumpStore: ConnectedPumpStore,
    private val activityProvider: CurrentActivityProvider,
) : PumpHubLauncher {
    override fun launchPumpHub() {
        if(connectedPumpStore.isPumpSaved()) {
            // Only the first saved device is used; any further entries are ignored.
            val pump = connectedPumpStore.savedDevices.first()
            val currentActivity = activityProvider.currentActivity ?: throw IllegalArgumentException("Current activity can't be null")

            pumpControl.launchPumpHub(currentActivity, pump.pumpId)
        } else {
            throw IllegalArgumentException("Pump hub was launched, although no pump is stored.")
        }
    }
}
