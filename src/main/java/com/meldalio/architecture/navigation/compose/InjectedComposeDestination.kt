/*
 * Offers an inline factory function, reified on the injector type, that returns a Destination for
 * the given argument type from an injector factory and a stacked flag defaulting to true.
 */
package com.meldalio.architecture.navigation.compose

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Creates a [Destination] that navigates to an injected [ComposeScreen].
 */
public inline fun <reified Injector : Any, Args : DestinationArgs> InjectedComposeDestination(
    noinline factory: (args: InjectorArgs) -> Injector,
    stacked: Boolean = true,
): Destination<Args> {
    TODO()
}
