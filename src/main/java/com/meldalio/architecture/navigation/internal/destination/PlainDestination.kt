/*
 * Minimal Destination that carries only the processor passed in, so its location mode and
 * execution come from that processor; toString shows it.
 */
package com.meldalio.architecture.navigation.internal.destination

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
class PlainDestination<
    Args: DestinationArgs,
>(
    @InternalNavigationApi override val processor: DestinationProcessor<Args>,
) : Destination<Args> {
    override fun toString() = "PlainDestination($processor)"
}
