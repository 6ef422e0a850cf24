package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.cgm.feature.dnd.DndWarningInjector

object DndWarningIntegration {

    /**
     * Resolves DndWarningInjector lookups under this tag to a new compose component from
     * dndWarningScreenComponent.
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
                    val context = args.component1() as ComposeNavigationContext<*>
                    dndWarningComponent
                        .dndWarningScreenComponent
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
