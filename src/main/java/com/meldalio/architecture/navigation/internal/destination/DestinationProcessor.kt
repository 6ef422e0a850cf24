package com.meldalio.architecture.navigation.internal.destination

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

/**
 * [DestinationProcessor] is the actual executor of navigation.
 * Each [Destination] has a processor.
 */
@InternalNavigationApi
interface DestinationProcessor<Args : DestinationArgs> {

    /**
     * The navigation location where the destination should be located.
     */
    val locationMode: LocationMode

    /**
     * Name used for debugging; it may be a placeholder when args cannot identify the target.
     */
    fun getDebugName(args: Args): String
}
