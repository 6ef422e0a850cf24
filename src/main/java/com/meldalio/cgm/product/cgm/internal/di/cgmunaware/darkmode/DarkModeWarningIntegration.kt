/*
 * Registers, under a group tag, a provider that answers requests for an
 * ExpandedDarkModeWarningComposeInjector by creating a compose component for the warning screen.
 * The provider reads the navigation context from its first argument. It wraps that context's
 * destination args and view-model store owner in a ComposeModule, and the dark mode feature
 * component turns the module into a new child component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningComposeInjector

object DarkModeWarningIntegration {

    /**
     * Must be called before the warning screen asks for its injector, because the provider can
     * only be found after addProvider runs.
     */
    fun registerInjectorProvider(
        tag: GroupTag,
        darkModeComponent: DarkModeComponent,
    ) {

        // Callers must pass a ComposeNavigationContext as the first argument; the unchecked cast
        // throws ClassCastException for any other type.
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = ExpandedDarkModeWarningComposeInjector::class,
                groupTag = tag,
                provider = { args ->
                    val context = args.component1() as ComposeNavigationContext<*>
                    darkModeComponent
                        .expandedDarkModeFeatureComponent
                        .newComposeComponent(
                            ComposeModule(
                                destinationArgs = context.args,
                                viewModelStoreOwner = context.viewModelStoreOwner,
                            )
                        )
                }
            )
        )
    }
}
