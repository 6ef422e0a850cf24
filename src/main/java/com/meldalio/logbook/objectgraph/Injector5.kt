/*
 * Builds the Compose-scoped component for one navigation screen. The user component comes from
 * Injectors, and its connectionFlowCommonFeatureComponent is given the screen args and view model
 * store owner taken from the navigation context.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.logbook.product.di.userscope.UserComponent

class Injector5: (InjectorArgs) -> Any {
    override fun invoke(args: InjectorArgs): Any {
        // If extra is missing or not a ComposeNavigationContext, the cast throws before any lookup
        // runs.
        val context = args.extra as ComposeNavigationContext<*>
        return (Injectors.get(InjectorArgs(Injector, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as UserComponent)
            .connectionFlowCommonFeatureComponent
            .newComposeComponent(ComposeModule(context.args, context.viewModelStoreOwner))
    }
}
