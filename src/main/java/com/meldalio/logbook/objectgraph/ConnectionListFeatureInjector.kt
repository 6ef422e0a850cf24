package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.logbook.product.di.userscope.UserComponent

class ConnectionListFeatureInjector : (InjectorArgs) -> Any {
    override fun invoke(args: InjectorArgs): Any {
        // Any argument other than a ComposeNavigationContext fails here with ClassCastException.
        val ctx = args.extra as ComposeNavigationContext<*>
        // UserComponent is looked up on every call, then given the destination's args and
        // viewModelStoreOwner.
        return (Injectors.get(InjectorArgs(Injector, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as UserComponent).connectionListFeatureComponent
            .newComposeComponent(ComposeModule(ctx.args, ctx.viewModelStoreOwner))
    }
}
