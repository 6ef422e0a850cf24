package com.meldalio.architecture.navigation.coordinator

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.Location

/**
 * Coordinates navigation within a feature and offers callbacks for the navigation.
 *
 * To access the [Navigator] from within the coordinator use the [onStart] function as the start
 * point for the [Coordinator]. From then on, [args], [navigator] and [location] are available.
 *
 * @see CoordinatorDestination
 */
public open class Coordinator<Args : DestinationArgs> {

    /**
     * Stays null until start, so args throws IllegalStateException before then.
     */
    private var _args: Args? = null
    public val args: Args
        get() = _args ?: error("Coordinator is not started yet.")

    private var _navigator: Navigator? = null
    public val navigator: Navigator
        get() = _navigator ?: error("Coordinator is not started yet.")

    /**
     * Throws like navigator does until start has run.
     */
    public val location: Location
        get() = navigator.location

    /**
     * Do not call this from outside the framework.
     */
    @InternalNavigationApi
    public fun start(
        navigator: Navigator,
        args: Args,
    ) {
        // Only the navigator is checked, so a second start throws and leaves args unchanged.
        if (_navigator != null) error("Coordinator is already started")
        // Both fields are set before onStart, so onStart can read navigator, args and location.
        _navigator = navigator
        _args = args
        onStart()
    }

    /**
     * Called when the Coordinator has been started.
     *
     * At this point, all information that is set when starting the coordinator, for example [args] or [navigator] are available.
     */
    public open fun onStart() {}
}
