package com.meldalio.architecture.navigation.compose

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * A provider that provides a feature's arguments.
 */
public class ComposeDestinationArgsProvider<Args : DestinationArgs> internal constructor(private val args: DestinationArgs) {

    /**
     * Returns the feature's arguments.
     */
    public fun get(): Args = args as Args
}
