/*
 * Callers get the Destination typed with CgmSimulatorArgs by calling the provider like a function,
 * through its invoke operator.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.Destination

public interface CgmSimulatorDestinationProvider {
    public operator fun invoke(): Destination<CgmSimulatorArgs>
}
