/*
 * Registers a provider under the given group tag that turns a Compose navigation context into an
 * injector through a newly created feature component.
 */
package com.meldalio.architecture.navigation.compose

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.addProviderWithArgs
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext

inline fun <reified Injector : Any> InjectorStore.addComposeFeatureComponentProvider(
    groupTag: GroupTag,
    noinline featureComponent: () -> ComposeFeatureComponent<Injector>,
) {
    // The provider's args must be a ComposeNavigationContext, or the cast throws
    // ClassCastException.
    addProviderWithArgs<Injector>(groupTag) { args ->
        val context = args as ComposeNavigationContext<*>
        featureComponent().newComposeComponent(
            ComposeModule(context.args, context.viewModelStoreOwner)
        )
    }
}
