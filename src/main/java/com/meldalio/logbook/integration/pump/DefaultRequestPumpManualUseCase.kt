/*
 * Returns the pump control's user manual destination, cast to whatever argument type the caller
 * asks for.
 */
package com.meldalio.logbook.integration.pump

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.pump.api.RequestPumpManualUseCase
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

class DefaultRequestPumpManualUseCase(private val pumpControl: PumpControl) : RequestPumpManualUseCase {
    @Suppress("UNCHECKED_CAST")
    override fun <T : DestinationArgs> invoke(): Destination<T> {
        // Because of type erasure, this cast does no runtime check against T.
        return pumpControl.provideUserManualDestination() as Destination<T>
    }
}
