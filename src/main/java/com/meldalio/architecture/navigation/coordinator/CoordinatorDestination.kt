/*
 * Backs a Destination with a Coordinator by handing the coordinator provider to a
 * CoordinatorDestinationProcessor, which then serves as the destination's processor; subclasses
 * can extend this open class.
 */
package com.meldalio.architecture.navigation.coordinator

import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.destination.CoordinatorDestinationProcessor
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor
import javax.inject.Provider

/**
 * The [CoordinatorDestination] uses a [Coordinator] for the implementation of its [Destination].
 */
public open class CoordinatorDestination<CoordinatorType : Coordinator<Args>, Args : DestinationArgs>(
    coordinatorProvider: Provider<CoordinatorType>,
) : Destination<Args> {

    /**
     * Set once when the destination is constructed; only the provider is passed on, so no
     * coordinator is created here.
     */
    override val processor: DestinationProcessor<Args> = CoordinatorDestinationProcessor(coordinatorProvider)
}
