package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.product.di.userscope.UserComponent

class ReportFeatureInjector : (InjectorArgs) -> Any {
    override fun invoke(args: InjectorArgs): Any {
        val target = args.target
        val composeModule = if (target is ReportFragment) {
            // The fragment has no compose navigation context: its own args and view model store
            // stand in for the screen's.
            ComposeModule(DestinationArgsProvider<ReportFragment.Args>(target).get(), target)
        } else {
            // Any other argument than a ComposeNavigationContext fails here with ClassCastException.
            val ctx = args.extra as ComposeNavigationContext<*>
            ComposeModule(ctx.args, ctx.viewModelStoreOwner)
        }
        // UserComponent is fetched anew per call, then given the destination's args and
        // viewModelStoreOwner.
        return (Injectors.get(InjectorArgs(Injector, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as UserComponent).reportFeatureComponent
            .newComposeComponent(composeModule)
    }
}
