/*
 * Serves a navigation destination for the CGM user manual, which it takes from the CGM ground
 * control and returns typed to whatever DestinationArgs the caller asks for.
 */
package com.meldalio.logbook.integration.cgm

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.RequestCgmManualUseCase

class DefaultRequestCgmManualUseCase(
    private val cgmGroundControl: CgmGroundControl,
) : RequestCgmManualUseCase {

    @Suppress("UNCHECKED_CAST")
    override fun <T : DestinationArgs> invoke(): Destination<T> {
        // The cast only changes the static type argument; generics are erased at runtime, so no
        // check happens here and T is whatever the caller requests.
        return cgmGroundControl.provideUserManualDestination() as Destination<T>
    }
}
