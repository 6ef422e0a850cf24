/*
 * Holds what the contract helpers read: the location whose state and listeners they consult, the
 * reporter that receives violations, and the state at which terminal callbacks are enforced.
 */
package com.meldalio.architecture.navigation.destination.contract

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location

class ArgsContractBuilder(
    @InternalNavigationApi var violationReporter: ArgsContractViolationReporter,
    @InternalNavigationApi val futureLocation: FutureLocation
) {
    @InternalNavigationApi
    val attributes: MutableMap<String, Any> = HashMap()

    /**
     * TerminalCallbackContract reads this once, when it is created, and accepts only FINISHING or
     * FINISHED, so any change must come first.
     */
    @InternalNavigationApi
    var enforceState: Location.State = Location.State.FINISHING

    inline operator fun invoke(builder: ArgsContractBuilder.() -> DestinationArgs): DestinationArgs =
        builder()
}
