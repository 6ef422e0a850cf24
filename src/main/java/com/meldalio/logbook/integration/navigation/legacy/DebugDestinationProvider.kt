/*
 * Supplies a navigation destination that takes no arguments when the provider is invoked like a
 * function.
 */
package com.meldalio.logbook.integration.navigation.legacy

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

interface DebugDestinationProvider {
    operator fun invoke(): Destination<EmptyDestinationArgs>
}
