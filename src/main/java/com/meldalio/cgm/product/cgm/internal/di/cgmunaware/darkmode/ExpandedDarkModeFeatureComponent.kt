/*
 * Fixes the compose feature component type argument to Any, so components built from a
 * ComposeModule come back untyped.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode

import com.meldalio.architecture.navigation.compose.ComposeFeatureComponent
import com.meldalio.architecture.navigation.compose.ComposeModule

interface ExpandedDarkModeFeatureComponent : ComposeFeatureComponent<Any> {
    override fun newComposeComponent(module: ComposeModule): Any
}
