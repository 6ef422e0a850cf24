/*
 * Runs a coordinator-backed destination on a stacked location. execute first makes any finish
 * request on the target location complete at once, then takes a coordinator from the provider. It
 * records the coordinator's name and association on the location and activates it. Only after that
 * does it start the coordinator with the target navigator and args.
 */
package com.meldalio.architecture.navigation.internal.destination

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.location.attribute.associatedCoordinator
import com.meldalio.architecture.navigation.location.attribute.debugName
import javax.inject.Provider

@InternalNavigationApi
class CoordinatorDestinationProcessor<
    CoordinatorType : Coordinator<Args>,
    Args : DestinationArgs,
>(
    private val coordinatorProvider: Provider<CoordinatorType>
) : DestinationProcessor<Args> {

    override val locationMode: LocationMode
        get() = LocationMode.STACKED

    override fun getDebugName(args: Args): String {
        // The concrete coordinator type is known only once execute obtains one, so the args alone
        // can give just a placeholder name.
        return "Coordinator(?)"
    }

    fun execute(params: ExecutionParams<Args>) {
        val location = params.targetLocation
        location.setFinishCalledListener { location.setFinished() }

        val coordinator = coordinatorProvider.get()
        location.debugName = "Coordinator(${coordinator::class.simpleName})"

        location.associatedCoordinator = coordinator

        // Activating before start means any code run by start already sees an active location.
        location.setActive()

        coordinator.start(
            navigator = params.targetNavigator,
            args = params.args,
        )
    }

    class ExecutionParams<Args : DestinationArgs>(
        val targetLocation: MutableLocation,
        val targetNavigator: Navigator,
        val args: Args,
    )
}
