/*
 * Fixes the compose feature component type argument to Any, so Dnd warning components built from a
 * ComposeModule come back untyped.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface DndWarningFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
