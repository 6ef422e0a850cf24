package com.meldalio.cgm.product.cgm

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import kotlin.reflect.KClass

/**
 * The returned destination is typed by the same Args class the caller passes.
 */
interface DestinationProvider {
    /**
     * Returns the [Destination] for the given args [type].
     */
    fun <Args: DestinationArgs> getDestination(type: KClass<Args>): Destination<Args>
}
