package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object DndAlarmsSettingsIntegration {

    /**
     * Registers a provider for DndAlarmsSettingsInjector under the given tag. The lambda runs with
     * each request's own args.
     */
    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(DndAlarmsSettingsInjector::class, tag) { args: InjectorArgs ->
                val destination = args.component1() as ComposeNavigationContext<*>
                // The first arg must be a ComposeNavigationContext, or the cast throws
                // ClassCastException. Its args and viewModelStoreOwner feed a new compose
                // component built from a new DND component.
                settingsComponent.newDndAlarmsSettingsComponent
                    .newComposeComponent(
                        ComposeModule(
                            destinationArgs = destination.args,
                            viewModelStoreOwner = destination.viewModelStoreOwner,
                        ),
                    )
            },
        )
    }
}
