/*
 * Declares the operation that opens the pump hub.
 */
package com.meldalio.logbook.common.pump

interface PumpHubLauncher {
    fun launchPumpHub()
}
