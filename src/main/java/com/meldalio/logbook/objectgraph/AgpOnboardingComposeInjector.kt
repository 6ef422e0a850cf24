/*
 * Builds the compose-scoped component for a navigation destination. The untyped invoke casts its
 * argument to InjectorArgs, reads a ComposeNavigationContext from its extra field and fetches the
 * UserComponent. It then passes the context's args and ViewModelStoreOwner in a ComposeModule to
 * agpOnboardingFeatureComponent.newComposeComponent.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.logbook.product.di.userscope.UserComponent

class AgpOnboardingComposeInjector: Function1<Any?, Any?> {
override fun invoke(args: Any?): Any? {
return invoke(args as InjectorArgs)
}

fun invoke(args: InjectorArgs): Any? {
val composeNavigationContext = args.extra as ComposeNavigationContext<*>
// The UserComponent is requested by its class and the default-id string, with no extra value.
return Injectors.get<UserComponent>(
InjectorArgs(Injector, UserComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
).agpOnboardingFeatureComponent.newComposeComponent(
ComposeModule(composeNavigationContext.args, composeNavigationContext.viewModelStoreOwner)
        )}}
