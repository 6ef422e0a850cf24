/*
 * Declares the feature component that builds a Compose component from a ComposeModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

/**
 * The component is typed with Any, so callers must cast the built component before they use it.
 */
interface GlucoseAlarmsSettingsFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(composeModule: ComposeModule): Any
}
