/*
 * Declares a component that exposes the shutdown manager and can create child components.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware

import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownManager
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareModule

internal interface PumpControlComponent {
    val shutdownManager: PumpControlShutdownManager

    /**
     * Each call builds a PumpAwareComponent from the PumpAwareModule passed in.
     */
    fun newPumpAwareComponent(module: PumpAwareModule): PumpAwareComponent
}
