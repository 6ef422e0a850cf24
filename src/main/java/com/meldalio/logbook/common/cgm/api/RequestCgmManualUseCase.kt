/*
 * Yields a Destination whose argument type the caller picks at the call site, or null.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs

interface RequestCgmManualUseCase {

    fun <A : DestinationArgs> invoke(): Destination<A>?
}
