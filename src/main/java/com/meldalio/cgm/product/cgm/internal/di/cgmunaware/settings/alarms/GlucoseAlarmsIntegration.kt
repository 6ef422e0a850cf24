/*
 * Registers two glucose-alarm providers under the same tag, both served by the one
 * SettingsComponent passed in. The settings-screen provider builds a Compose component per
 * navigation context through the component's glucose alarms feature component. The status-view
 * provider takes no arguments and gets its component directly from the settings component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms

import com.meldalio.architecture.injector.GroupTag
import com.meldalio.architecture.injector.EagerLambdaInjectorProvider
import com.meldalio.architecture.injector.EagerLambdaInjectorWithArgsProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.compose.ComposeModule
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStatusViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsInjector
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent

internal object GlucoseAlarmsIntegration {

    fun registerInjectorProvider(
        tag: GroupTag,
        settingsComponent: SettingsComponent
    ) {
        Injectors.addProvider(
            EagerLambdaInjectorWithArgsProvider(GlucoseAlarmsSettingsInjector::class, tag) { args ->
                val navigationContext = args.component1() as ComposeNavigationContext<*>
                settingsComponent.glucoseAlarmsSettingsFeatureComponent.newComposeComponent(
                    ComposeModule(
                        navigationContext.args,
                        navigationContext.viewModelStoreOwner
                    )
                )
            }
        )
        // The argument-free provider type fits here because newGlucoseAlarmsStatusViewComponent is
        // called without a module.
        Injectors.addProvider(
            EagerLambdaInjectorProvider(GlucoseAlarmsStatusViewInjector::class, tag) {
                settingsComponent.newGlucoseAlarmsStatusViewComponent()
            }
        )
    }
}
