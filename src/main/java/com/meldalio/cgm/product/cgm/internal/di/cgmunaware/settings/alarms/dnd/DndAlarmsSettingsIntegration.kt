/*
 * Registers a provider that builds the DND alarm settings screen's compose component on demand,
 * filed in the global Injectors registry under the given group tag. Each request with args picks
 * the view model store owner and destination args from whichever host form the screen uses, then
 * builds the component from the shared settings component. registerInjectorProvider must run
 * before anything asks for DndAlarmsSettingsInjector. Nothing is cached, so every lookup yields a
 * fresh component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd

import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

object DndAlarmsSettingsIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent,
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(DndAlarmsSettingsInjector::class, tag) { args: InjectorArgs ->
                // The first arg is the fragment form of the screen or a ComposeNavigationContext
                // (otherwise the cast throws ClassCastException). Its args and view model store
                // owner feed a new compose component built from a new DND component.
                val module = when (val owner = args.component1()) {
                    is Fragment -> ComposeModule(
                        destinationArgs = DestinationArgsProvider<DndOverrideStateArgs>(owner).get(),
                        viewModelStoreOwner = owner,
                    )
                    else -> {
                        // A null first arg also lands here and fails this non-null cast instead of
                        // the ClassCastException path.
                        val destination = owner as ComposeNavigationContext<*>
                        ComposeModule(
                            destinationArgs = destination.args,
                            viewModelStoreOwner = destination.viewModelStoreOwner,
                        )
                    }
                }
                // The lambda's value is this compose component, which is what the injector lookup
                // hands back to the screen.
                settingsComponent.newDndAlarmsSettingsComponent.newComposeComponent(module)
            },
        )
    }
}
