/*
 * Fixes ComposeFeatureComponent's type parameter to Any, so the compose component it creates is
 * returned untyped.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface DndAlarmsSettingsFeatureComponent : ComposeFeatureComponent<Any> {

    override fun newComposeComponent(module: ComposeModule): Any
}
