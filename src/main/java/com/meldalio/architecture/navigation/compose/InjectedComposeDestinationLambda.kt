/*
 * Declares a function from a compose navigation context to a ComposeScreen, built around a factory
 * that maps a nullable value to a nullable value.
 */
package com.meldalio.architecture.navigation.compose

import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen

class InjectedComposeDestinationLambda(
    private val factory: (Any?) -> Any?
) : (ComposeNavigationContext<*>) -> ComposeScreen {
    override fun invoke(rawArgs: ComposeNavigationContext<*>): ComposeScreen {
        return TODO()
    }
}
