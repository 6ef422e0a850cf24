package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet

public abstract class Navigator {

    public abstract val location: Location
    public abstract fun <Args: DestinationArgs> goTo(params: GoToParams<Args>): Location

    /**
     * Creates a new location and navigates to it.
     *
     * Use the lambda [args] to construct the [Args].
     * It receives the [AssumableFutureLocation] of the location being created,
     * which takes on the new location once it exists.
     *
     * @return The new location.
     */
    public fun <Args: DestinationArgs> goTo(
        destination: Destination<Args>,
        args: (AssumableFutureLocation) -> Args
    ): Location {
        // The future location exists before the args, so the args lambda can capture it and refer
        // to the location not yet created.
        val futureLocation = AssumableFutureLocation()
        return goToInternal(destination, futureLocation, args(futureLocation))
    }

    /** Like [goTo] with the args given directly; [attributes] are set on the new location. */
    public fun <Args: DestinationArgs> goTo(
        destination: Destination<Args>,
        args: Args,
        attributes: AssumableFutureLocation.() -> Unit = {}
    ): Location = goTo(destination) { it.attributes(); args }

    /**
     * Like [goTo], but only navigates while [location] is active; returns null otherwise.
     */
    public fun <Args: DestinationArgs> tryGoTo(
        destination: Destination<Args>,
        args: (AssumableFutureLocation) -> Args,
    ): Location? {
        // Checks the current location, not the new one; when inactive, the args lambda is never
        // run.
        if (location.state != Location.State.ACTIVE) {
            return null
        }

        val futureLocation = AssumableFutureLocation()
        return goToInternal(destination, futureLocation, args(futureLocation))
    }

    public fun goTo(destination: Destination<EmptyDestinationArgs>): Location {
        // Passes a fresh attribute set; no future location is created here.
        return goTo(GoToParams(destination, EmptyDestinationArgs, LocationAttributeSet()))
    }

    public fun tryGoTo(destination: Destination<EmptyDestinationArgs>): Location? {
        if (location.state != Location.State.ACTIVE) {
            return null
        }

        // Same as goTo(destination) but guarded by the ACTIVE check.
        return goToInternal(destination, AssumableFutureLocation(), EmptyDestinationArgs)
    }

    /** Like [goToInternal], for callers that name the future [location]. */
    public fun <Args: DestinationArgs> goTo(
        destination: Destination<Args>,
        location: AssumableFutureLocation,
        args: Args
    ): Location = goToInternal(destination, location, args)

    public fun <Args: DestinationArgs> goToInternal(
        destination: Destination<Args>,
        futureLocation: AssumableFutureLocation,
        args: Args
    ): Location {
        // Attributes set on the future location while the args were built go along with the
        // params.
        val goToParams = GoToParams(destination, args, futureLocation.attributes)
        val newLocation= goTo(goToParams)
        // Runs only after goTo returns, so the future takes on the actual new location.
        futureLocation.assumeLocation(newLocation)
        return newLocation
    }
}
