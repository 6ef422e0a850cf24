/*
 * Registers a provider that answers requests for a DndWarningInjector under the given group tag by
 * building a compose component for the DND warning screen. The first argument decides how the
 * ComposeModule is built. A Fragment is both the view-model store owner and, through
 * DestinationArgsProvider typed to DndOverrideStateArgs, the source of the destination args. Any
 * other argument is treated as a ComposeNavigationContext. Either way, the resulting module goes
 * to the screen component's newComposeComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.feature.dnd.DndWarningInjector

object DndWarningIntegration {

    /**
     * Must be called before the DND warning asks for its injector, in either its fragment or its
     * compose form.
     */
    fun registerInjectorProvider(
        tag: GroupTag,
        dndWarningComponent: DndWarningComponent,
    ) {

        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(
                injectorType = DndWarningInjector::class,
                groupTag = tag,
                provider = { args ->
                    // The fragment form of the warning gives its own args and is the store owner.
                    val module = when (val owner = args.component1()) {
                        is Fragment -> ComposeModule(
                            destinationArgs = DestinationArgsProvider<DndOverrideStateArgs>(owner).get(),
                            viewModelStoreOwner = owner,
                        )
                        else -> {
                            // Any argument that is not a Fragment must be a
                            // ComposeNavigationContext; the unchecked cast throws
                            // ClassCastException otherwise.
                            val context = owner as ComposeNavigationContext<*>
                            // In this branch the args come straight from the navigation context,
                            // so no DndOverrideStateArgs lookup takes place.
                            ComposeModule(
                                destinationArgs = context.args,
                                viewModelStoreOwner = context.viewModelStoreOwner,
                            )
                        }
                    }
                    dndWarningComponent
                        .dndWarningScreenComponent
                        .newComposeComponent(module)
                }
            )
        )
    }
}
