/*
 * Declares an invokable use case that returns a navigation Destination whose argument type the
 * caller chooses.
 */
package com.meldalio.logbook.common.pump.api

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs

interface RequestPumpManualUseCase {
    operator fun <T : DestinationArgs> invoke(): Destination<T>
}
