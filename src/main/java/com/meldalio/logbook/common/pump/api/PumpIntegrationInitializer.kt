/*
 * Declares a contract whose init call builds and returns a PumpIntegration.
 */
package com.meldalio.logbook.common.pump.api

import com.meldalio.pumpcontrol.common.pumpcontrol.PumpIntegration

interface PumpIntegrationInitializer {
    fun init(): PumpIntegration
}
