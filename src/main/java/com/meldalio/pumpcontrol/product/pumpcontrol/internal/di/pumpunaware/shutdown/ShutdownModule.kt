/*
 * Hands out the shutdown trigger held by this module, and reads the pump-control enabled provider
 * from whichever trigger the caller passes in, which need not be the held one.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown

import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownTrigger

internal class ShutdownModule(
    private val pumpControlShutdownTrigger: PumpControlShutdownTrigger,
) {

    fun pumpControlEnabledProvider(
        pumpControlShutdownTrigger: PumpControlShutdownTrigger
    ): PumpControlEnabledProvider {
        return pumpControlShutdownTrigger.pumpControlEnabledProvider
    }

    fun pumpControlShutdownTrigger(): PumpControlShutdownTrigger = pumpControlShutdownTrigger
}
