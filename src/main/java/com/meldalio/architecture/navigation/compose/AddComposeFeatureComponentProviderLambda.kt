/*
 * Adapts a supplier of ComposeFeatureComponent into a function of InjectorArgs. On each call it
 * reads the arguments as a compose navigation context and builds a new compose component from that
 * context's args and view model store owner.
 */
package com.meldalio.architecture.navigation.compose

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext

class AddComposeFeatureComponentProviderLambda(
    private val featureComponent: () -> ComposeFeatureComponent<*>
) : (InjectorArgs) -> Any? {
    override fun invoke(rawArgs: InjectorArgs): Any? {
        // Any InjectorArgs that is not a ComposeNavigationContext makes this cast throw
        // ClassCastException.
        val composeDestinationArgs = rawArgs as ComposeNavigationContext<*>
        // The supplier runs on every invoke, so whether the component is shared depends on that
        // lambda.
        return featureComponent()
            .newComposeComponent(
                composeModule = ComposeModule(
                    destinationArgs = composeDestinationArgs.args,
                    viewModelStoreOwner = composeDestinationArgs.viewModelStoreOwner,
                )
            )
    }
}
