/*
 * Creates the dawn switch compose component from the AppComponent given to the constructor, not
 * from a user-scoped lookup through Injectors.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext

class DawnSwitchFeatureInjector(
    private val appComponent: AppComponent,
) : (InjectorArgs) -> Any {
    override fun invoke(args: InjectorArgs): Any {
        // A non-context extra makes this cast throw.
        val ctx = args.extra as ComposeNavigationContext<*>
        return appComponent.dawnSwitchFeatureComponent.newComposeComponent(ComposeModule(ctx.args, ctx.viewModelStoreOwner))
    }
}
