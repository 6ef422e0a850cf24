/*
 * Declares a one-method contract with no arguments or result.
 */
package com.meldalio.logbook.common.pump.api

interface PumpHubLauncher {
    fun launchPumpHub()
}
