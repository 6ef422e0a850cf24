package com.meldalio.logbook.objectgraph

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.product.di.userscope.UserComponent

class ConnectionListFeatureInjector : (InjectorArgs) -> Any {
    override fun invoke(args: InjectorArgs): Any {
        // A compose screen hands its navigation context; the list's fragment asks with none, and
        // its own navigation args and view model store stand in for the context's.
        val module = when (val ctx = args.extra) {
            is ComposeNavigationContext<*> -> ComposeModule(ctx.args, ctx.viewModelStoreOwner)
            else -> (args.target as Fragment).let { fragment ->
                ComposeModule(DestinationArgsProvider<DestinationArgs>(fragment).get(), fragment)
            }
        }
        // UserComponent is looked up on every call, then given the destination's args and
        // viewModelStoreOwner.
        return (Injectors.get(InjectorArgs(Injector, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as UserComponent).connectionListFeatureComponent
            .newComposeComponent(module)
    }
}
